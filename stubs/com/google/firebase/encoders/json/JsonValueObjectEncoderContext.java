// Stand-in for Firebase encoders' JSON encoder context: writes values through the configured encoders.
package com.google.firebase.encoders.json;


import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueObjectEncoderContext {
    public final android.util.JsonWriter out;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ObjectEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ObjectEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.out = new android.util.JsonWriter(writer);
        out.setLenient(true);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Null, strings, numbers and booleans are written as themselves; other values go to the
     * object encoder of their class (inside braces), else its value encoder, else the fallback.
     */
    public JsonValueObjectEncoderContext write(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof CharSequence) {
            out.value(value.toString());
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (objectEncoders.containsKey(value.getClass())) {
            out.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            out.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    /** One field of the object being written; a null field is left out when nulls are ignored. */
    public JsonValueObjectEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        out.name(name);
        return write(value);
    }

    public void finish() throws IOException {
        out.flush();
    }
}
