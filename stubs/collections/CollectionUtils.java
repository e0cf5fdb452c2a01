// Stand-in for Kotlin's listOf(vararg): a fixed-size list over the given elements (the empty list for none).
package collections;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyCollections.EMPTY_LIST;
    }
}
