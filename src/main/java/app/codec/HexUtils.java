/*
 * Parses a single hex digit, and binary-searches a segmented byte string's directory to find which
 * segment holds a byte position.
 */
package app.codec;

import okio.SegmentedByteString;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexUtils {
    public static final char[] EMPTY_CHARS = new char[0];

    /**
     * Maps '0'-'9' to 0-9 and 'a'-'f' or 'A'-'F' to 10-15. Here 87 is 'a' minus 10 and 55 is 'A'
     * minus 10, so 'c' (99) gives 12. Any other char throws.
     */
    public static final int hexToInt(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' <= c && c < 'G') {
            return c - 55;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /**
     * The first length directory entries are cumulative end offsets of the segments. The search
     * looks for pos + 1. With directory [3, 7] and pos 2, key 3 is found at index 0. With pos 4,
     * key 5 is absent, low ends at 1, notFound is -2, and ~(-2) returns segment 1.
     */
    public static final int segmentIndex(SegmentedByteString segmentedBuffer, int pos) {
        Intrinsics.checkNotNullParameter(segmentedBuffer, "<this>");
        int key = pos + 1;
        int length = segmentedBuffer.getSegments$okio().length;
        int[] directory = segmentedBuffer.getDirectory$okio();
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Not found: the insertion point is the index of the segment holding the position.
        int notFound = -low - 1;
        return notFound < 0 ? ~notFound : notFound;
    }
}
