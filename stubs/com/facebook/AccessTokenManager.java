// Stand-in for the Facebook SDK's AccessTokenManager: one process-wide holder of the current token (none until set).
package com.facebook;


public final class AccessTokenManager {
    private static AccessTokenManager instance;

    public AccessToken currentToken;

    public static synchronized AccessTokenManager getInstance() {
        if (instance == null) {
            instance = new AccessTokenManager();
        }
        return instance;
    }
}
