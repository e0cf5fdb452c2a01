// Stand-in for Firebase encoders' ObjectEncoder/ValueEncoder: writes one value through the JsonWriter.
package json;

import java.io.IOException;

public interface JsonEncoder {
    void encode(Object value, JsonWriter writer) throws IOException;
}
