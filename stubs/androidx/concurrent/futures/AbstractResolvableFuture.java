// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture (Guava's AbstractFuture) and its Listener and Waiter nodes; only named in SupportUtils' abstract signatures.
package androidx.concurrent.futures;

public class AbstractResolvableFuture {

    public static class Listener {
    }

    public static class Waiter {
    }
}
