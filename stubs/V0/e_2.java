// Stand-in for Play services' BaseGmsClient.SignOutCallbacks; only named in app.gms.ServiceClient.
package V0;

public interface e_2 {
}
