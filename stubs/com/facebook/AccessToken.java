// Stand-in for the Facebook SDK's AccessToken: the values a token carries, as its JSON reader builds it.
package com.facebook;


import java.util.Collection;
import java.util.Date;

public final class AccessToken {
    public static final Object Companion = new Object();

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Collection permissions;
    public final Collection declinedPermissions;
    public final Collection expiredPermissions;
    public final AccessTokenSource source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    /**
     * Stores arguments as given; Facebook's AccessToken throws on an empty token, application id
     * or user id, and defaults null dates.
     */
    public AccessToken(String token, String applicationId, String userId, Collection permissions, Collection declinedPermissions, Collection expiredPermissions, AccessTokenSource source, Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime;
        this.graphDomain = graphDomain;
    }
}
