// Stand-in for the consent SDK's provider of its consent-information object.
package com.google.android.ump;


public final class InstanceProvider {

    private final ConsentInformation information;

    InstanceProvider(ConsentInformation information) {
        this.information = information;
    }

    public ConsentInformation get() {
        return information;
    }
}
