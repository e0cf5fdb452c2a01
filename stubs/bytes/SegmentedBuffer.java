// Stand-in for okio's SegmentedByteString: its byte segments and their directory (end offsets, then positions).
package bytes;

public final class SegmentedBuffer {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBuffer(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
