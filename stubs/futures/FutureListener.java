// Stand-in for an internal node class of Guava's AbstractFuture (as AndroidX concurrent-futures carries it); only named in SupportUtils' abstract signatures.
package futures;

public class FutureListener {
}
