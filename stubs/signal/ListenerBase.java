// Stand-in for a library state/progress listener.
package signal;

public interface ListenerBase {
    void onStateChanged(int newState);

    void onProgressChanged(int position, float progress);
}
