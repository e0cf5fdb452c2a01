// Stand-in for a Play ads internal future callback: onSuccess on success, onFailure on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
