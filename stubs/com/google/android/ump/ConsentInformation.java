// Stand-in for the consent SDK's ConsentInformation: whether an update was requested, guarded by its lock.
package com.google.android.ump;


public final class ConsentInformation {

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentComponent component;

    ConsentInformation(ConsentComponent component) {
        this.component = component;
    }
}
