package app.codec;

import okio.SegmentedByteString;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexUtils {
    public static final char[] EMPTY_CHARS = new char[0];

    public static final int hexToInt(char c) {
        int i = '0';
        if ('0' <= c && c < ':') {
            return c - i;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' <= c && c < 'G') {
            return c - 55;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    public static final int segmentIndex(SegmentedByteString segmentedBuffer, int i) {
        Intrinsics.checkNotNullParameter(segmentedBuffer, "<this>");
        int i2 = i + 1;
        int length = segmentedBuffer.getSegments$okio().length;
        int[] iArr = segmentedBuffer.getDirectory$okio();
        Intrinsics.checkNotNullParameter(iArr, "<this>");
        int i3 = length - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        // Not found: the insertion point is the index of the segment holding the position.
        int notFound = -i4 - 1;
        return notFound < 0 ? ~notFound : notFound;
    }
}
