// Stand-in for the shadowsocks core KeyValuePair: a key, a value type and the value's bytes.
package H1;

import java.nio.ByteBuffer;

public final class b_2 {
    public String a = "";
    // 1 boolean, 4 long (the core library's type codes)
    public int b;
    public byte[] c = new byte[0];

    // The value as a long, or null when it is stored as another type.
    public Long a() {
        return b == 4 ? ByteBuffer.wrap(c).getLong() : null;
    }
}
