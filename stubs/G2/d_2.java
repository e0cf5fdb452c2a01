// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks; only named in app.gms.ServiceClient.
package G2;

public interface d_2 {
}
