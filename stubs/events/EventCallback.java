// Stand-in for a library position listener.
package events;

public interface EventCallback {
    void onPositionChanged(int position);
}
