// Stand-in for the ads library's base audio processor: configure sets the input format (inputAudioFormat), replaceOutputBuffer hands out the output buffer.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor {
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public ByteBuffer outputBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public abstract void queueInput(ByteBuffer input);

    public abstract AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException;

    /** Checks the format through onConfigure and keeps it as the input format; returns the output format. */
    public final AudioFormat configure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        AudioFormat outputFormat = onConfigure(inputFormat);
        inputAudioFormat = inputFormat;
        return outputFormat;
    }

    /** The output buffer, grown to at least size if needed, cleared for writing. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (outputBuffer.capacity() < size) {
            outputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            outputBuffer.clear();
        }
        return outputBuffer;
    }
}
