// Stand-in for shadowsocks' ACL list sorter base (a SortedList callback): nulls sort last, other pairs by a().
package N1;

import java.util.Comparator;

public abstract class a_2 implements Comparator<Object> {
    public abstract int a(Object o1, Object o2);

    @Override
    public final int compare(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null ? 0 : 1;
        }
        return o2 == null ? -1 : a(o1, o2);
    }
}
