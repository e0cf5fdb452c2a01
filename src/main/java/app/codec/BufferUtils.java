/*
 * Helpers over an okio Buffer. readLine reads a line ending at a known newline offset and consumes
 * the line plus its terminator. select walks an Options trie across the buffer's circular list of
 * segments to find which option the buffer's leading bytes match, and it never advances or skips
 * buffer bytes. Both methods read segments from head onward, and select stops when the walk wraps
 * back to head.
 */
package app.codec;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class BufferUtils {
    /**
     * Lowercase hex digit characters as bytes, so the entry at index n is the digit for nibble
     * value n.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the offset of the '\n' byte. If the byte before it is '\r', the line ends one
     * byte earlier and two bytes are skipped. For "ab\r\n" with newline 3, getByte(2) is '\r', so
     * "ab" is read and 2 bytes are skipped. For "ab\n" with newline 2, "ab" is read and 1 byte is
     * skipped. The newline <= 0 guard keeps getByte from being called with -1, so newline 0 yields
     * an empty string.
     */
    public static final String readLine(Buffer buffer, long newline) throws EOFException {
        String line;
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        if (newline <= 0 || buffer.getByte(newline - 1) != '\r') {
            line = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
        } else {
            line = buffer.readString(newline - 1, Charsets.UTF_8);
            buffer.skip(2L);
        }
        return line;
    }

    /**
     * Returns the index of the matched option, or -1 when nothing matches. When selectTruncated is
     * true it returns -2 if the buffer ran out while the trie still expected bytes. An empty
     * buffer returns -2 or -1 at once.
     */
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = buffer.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        // Holds the last option whose bytes fully matched along the path so far; it is returned
        // when a longer path then fails.
        int prefixIndex = -1;
        int triePos = 0;
        outer:
        while (true) {
            // Each trie node begins with two ints. The first is a negative scan length or a
            // non-negative select count. The second is the option index that ends at this node, or
            // -1.
            int prefixPos = triePos + 1;
            int[] trie = options.getTrie$okio();
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // segment becomes null once the walk has wrapped back to head, meaning every byte was
            // used. The loop exits here only after this node's prefix option is recorded.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Negative: a run of bytes that must all match in order.
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    // At the end of a segment the walk moves to the next one. Landing on head
                    // again means the buffer is exhausted. If the scan is still incomplete at that
                    // point, control jumps to the truncation handling after the loop.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break outer;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Non-negative: choose among that many candidate bytes.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                // A select node lists scanOrSelect candidate bytes, followed by the same number of
                // next steps. The step paired with a candidate lies scanOrSelect entries after it.
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is an option index, which is a leaf. A negative step is the
            // negated trie offset of the next node, so -14 continues at trie[14].
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Reached only when the bytes ran out in the middle of the trie.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
