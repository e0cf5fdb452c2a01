// Stand-in for the AdMob mediation adapter: its class name keys the network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
