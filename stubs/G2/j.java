// Stand-in for Play services' IAccountAccessor; only named in app.gms.ServiceClient.
package G2;

public interface j {
}
