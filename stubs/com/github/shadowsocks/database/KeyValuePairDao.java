// Stand-in for the shadowsocks core KeyValuePair DAO: the pairs kept in memory for the running process.
package com.github.shadowsocks.database;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyValuePairDao {
    private final ConcurrentHashMap<String, KeyValuePair> pairs = new ConcurrentHashMap<>();

    // The pair, or null
    public KeyValuePair get(String key) {
        return pairs.get(key);
    }

    // Replaces the pair with the same key
    public void put(KeyValuePair pair) {
        pairs.put(pair.key, pair);
    }
}
