// Stand-in for the ad request builder's internals: the network extras and the test device ids.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import java.util.HashSet;

public final class ExtrasHolder {
    public final Bundle extras = new Bundle();
    public final HashSet<String> deviceIds = new HashSet<>();
}
