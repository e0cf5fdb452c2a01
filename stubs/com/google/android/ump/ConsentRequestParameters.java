// Stand-in for the consent SDK's ConsentRequestParameters: the options of a consent-information update.
package com.google.android.ump;

public final class ConsentRequestParameters {

    public final int kind;

    public ConsentRequestParameters(int kind) {
        this.kind = kind;
    }
}
