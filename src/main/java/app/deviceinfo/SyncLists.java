package app.deviceinfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server list's lists, read in the order Sett, Seto, Setf. The fetch callback adds to them from
 * the network thread while the list screen may read them, hence copy-on-write lists.
 */
public final class SyncLists {
    public static final List lessModeSett = new CopyOnWriteArrayList();
    public static final List lessModeSeto = new CopyOnWriteArrayList();
    public static final List lessModeSetf = new CopyOnWriteArrayList();

    // The fetched locations fill the server list's first list: nothing else fills it.
    public static final List fetchedLocations = lessModeSett;
}
