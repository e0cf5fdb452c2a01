// Stand-in for okio's Options as its select loop reads it: the trie of a real okio.Options.
package bytes;

import okio.Options;

public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(Options options) {
        this.trie = options.getTrie$okio();
    }
}
