// Stand-in for a Play ads internal lease: keeps the outcomes it is given (addOutcome), in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class OutcomeLease {
    public final ArrayList<Object> outcomes = new ArrayList<>();

    public void addOutcome(Object outcome) {
        outcomes.add(outcome);
    }
}
