// Stand-in for the Adjust SDK attribution: the network the install is attributed to.
package com.adjust.sdk;

public final class AdjustAttribution {
    public String network;
}
