package app.net;

public abstract class ComparableComparator extends N1.a_2 {

    @Override
    public int a(Object o1, Object o2) {
        // Both arguments must be mutually Comparable, or a ClassCastException is thrown.
        return ((Comparable<Object>) o1).compareTo(o2);
    }
}
