// Stand-in for the ads library's unhandled-audio-format exception.
package com.google.android.gms.internal.ads;

public final class UnhandledAudioFormatException extends Exception {
    public final AudioFormat format;

    public UnhandledAudioFormatException(AudioFormat format) {
        // ExoPlayer's own message shows the whole format; this stub names only the encoding.
        super("Unhandled input format: encoding " + format.encoding);
        this.format = format;
    }
}
