// Stand-in for Kotlin's AbstractMutableCollection (the base of its list builder), named where a collection prints itself.
package collections;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
}
