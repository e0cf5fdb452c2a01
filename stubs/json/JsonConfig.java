// Stand-in for Firebase encoders' JSON data encoder config: the encoders by class, the fallback, the null policy.
package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonConfig {
    public final Map<Class<?>, JsonEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, JsonEncoder> valueEncoders = new HashMap<>();
    /** Used for a class with no encoder; by default it refuses the value. */
    public JsonEncoder fallbackEncoder = (value, writer) -> {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
