// Stand-in for a Play ads internal lease holder (an OutcomeLease).
package com.google.android.gms.internal.ads;

public class OutcomeLeaseHolder extends OutcomeLease {
}
