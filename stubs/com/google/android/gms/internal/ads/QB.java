// Stand-in for a Play ads internal lease: keeps the outcomes it is given (d1), in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class QB {
    public final ArrayList<Object> outcomes = new ArrayList<>();

    public void d1(Object outcome) {
        outcomes.add(outcome);
    }
}
