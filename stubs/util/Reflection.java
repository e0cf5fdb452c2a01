// Stand-in for the shadowsocks utility class that ServiceAction reads for its class init: it looks up InetAddress's hidden numeric-address parser (there on Android, absent on a desktop JVM, then null).
package util;

import java.lang.reflect.Method;
import java.net.InetAddress;

public final class Reflection {
    public static final Method method = find();

    private Reflection() {
    }

    private static Method find() {
        try {
            Method parse = InetAddress.class.getDeclaredMethod("parseNumericAddress", String.class);
            parse.setAccessible(true);
            return parse;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
