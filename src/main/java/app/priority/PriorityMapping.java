/*
 * Two-way mapping between datatransport Priority values and ints. A HashMap is filled with three
 * pairs, and the static block then inverts it into a SparseArray keyed by the int.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.StringConcat;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final HashMap priorityToValue;
    public static final SparseArray valueToPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        valueToPriority = sparseArray;
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        priorityToValue = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);
        // Each of the three ints is distinct, so the SparseArray ends up with exactly one Priority
        // per value.
        for (Priority key : hashMap.keySet()) {
            sparseArray.append(((Integer) priorityToValue.get(key)).intValue(), key);
        }
    }

    /**
     * Only DEFAULT, VERY_LOW and HIGHEST are mapped; any other Priority throws
     * IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = (Integer) priorityToValue.get(priority);
        if (value != null) {
            return value.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * For example, 2 returns HIGHEST, while 5 (or any value outside 0-2) throws
     * IllegalArgumentException.
     */
    public static Priority fromValue(int priorityInt) {
        Priority priority = (Priority) valueToPriority.get(priorityInt);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(StringConcat.concat("Unknown Priority for value ", priorityInt));
    }
}
