// Stand-in for Firebase encoders' JsonDataEncoderBuilder: the encoders by class, the fallback, the null policy.
package com.google.firebase.encoders.json;


import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ObjectEncoder> valueEncoders = new HashMap<>();
    /** Used for a class with no encoder; by default it refuses the value. */
    public ObjectEncoder fallbackEncoder = (value, writer) -> {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
