// Stand-in for Timber: its tree registry (Forest), the planted log trees that DelegateHolder's broadcasts reach.
package timber.log;

import app.core.DelegateHolder;

public class Timber {
    public static final class Forest {
        /** The registry as a tree of its own (kind 14); callers only check that it is there. */
        public static final DelegateHolder instance = new DelegateHolder(14);

        /** The planted trees (kind 14 DelegateHolders); the array is replaced as a whole when it changes. */
        public static volatile DelegateHolder[] treeArray = new DelegateHolder[0];
    }
}
