/*
 * Base comparator that orders non-null elements by the first element's compareTo.
 */
package app.net;

import com.github.shadowsocks.acl.BaseSorter;

public abstract class ComparableComparator extends BaseSorter {

    @Override
    public int compareNonNull(Object o1, Object o2) {
        // An element that is not Comparable throws ClassCastException here.
        return ((Comparable<Object>) o1).compareTo(o2);
    }
}
