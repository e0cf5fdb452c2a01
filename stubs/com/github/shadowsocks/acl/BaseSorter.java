// Stand-in for shadowsocks' ACL list sorter base (a SortedList callback): nulls sort last, other pairs by compareNonNull().
package com.github.shadowsocks.acl;

import java.util.Comparator;

public abstract class BaseSorter implements Comparator<Object> {
    public abstract int compareNonNull(Object o1, Object o2);

    @Override
    public final int compare(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null ? 0 : 1;
        }
        return o2 == null ? -1 : compareNonNull(o1, o2);
    }
}
