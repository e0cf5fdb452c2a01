// Stand-in for the shadowsocks core KeyValuePair DAO: the pairs kept in memory for the running process.
package H1;

import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private final ConcurrentHashMap<String, b_2> pairs = new ConcurrentHashMap<>();

    // get(key): the pair, or null
    public b_2 i(String key) {
        return pairs.get(key);
    }

    // put(pair): replaces the pair with the same key
    public void d(b_2 pair) {
        pairs.put(pair.a, pair);
    }
}
