// Stand-in for the shadowsocks core KeyValuePair: a key, a value type and the value's bytes.
package com.github.shadowsocks.database;

import java.nio.ByteBuffer;

public final class KeyValuePair {
    public String key = "";
    // 1 boolean, 4 long (the core library's type codes)
    public int valueType;
    public byte[] value = new byte[0];

    // The value as a long, or null when it is stored as another type.
    public Long getLong() {
        return valueType == 4 ? ByteBuffer.wrap(value).getLong() : null;
    }
}
