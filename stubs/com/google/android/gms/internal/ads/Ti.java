// Stand-in for a Play ads internal lease holder (a QB).
package com.google.android.gms.internal.ads;

public class Ti extends QB {
}
