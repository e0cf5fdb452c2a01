// Stand-in for Kotlin's EmptyList: the shared empty, read-only list.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    public static final List EMPTY_LIST = Collections.emptyList();
}
