package app.net;

/**
 * Orders elements by their own compareTo and is shared through the static instances.
 */
public final class NaturalOrderComparator extends ComparableComparator {

    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator();

    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator();
}
