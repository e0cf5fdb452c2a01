// Stand-in for Play services' IAccountAccessor; only named in app.gms.ServiceClient.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
