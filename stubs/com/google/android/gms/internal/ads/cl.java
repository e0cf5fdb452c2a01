// Stand-in for the ads library's base audio processor: configure sets the input format (b), j hands out the output buffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class cl {
    public Fk b = Fk.e;
    public ByteBuffer outputBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public abstract void b(ByteBuffer input);

    public abstract Fk f(Fk inputFormat) throws Qk;

    /** Checks the format through f and keeps it as the input format; returns the output format. */
    public final Fk configure(Fk inputFormat) throws Qk {
        Fk outputFormat = f(inputFormat);
        b = inputFormat;
        return outputFormat;
    }

    /** The output buffer, grown to at least size if needed, cleared for writing. */
    public final ByteBuffer j(int size) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }
        return outputBuffer;
    }
}
