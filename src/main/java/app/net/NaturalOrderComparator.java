package app.net;

/**
 * Orders elements by their own compareTo, or the reverse of it, and is shared through the static
 * instances.
 */
public final class NaturalOrderComparator extends ComparableComparator {

    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(false);

    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(true);

    private final boolean descending;

    private NaturalOrderComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compareNonNull(Object o1, Object o2) {
        return descending ? super.compareNonNull(o2, o1) : super.compareNonNull(o1, o2);
    }
}
