// Stand-in for the ads library's unhandled-audio-format exception.
package com.google.android.gms.internal.ads;

public final class Qk extends Exception {
    public final Fk format;

    public Qk(Fk format) {
        super("Unhandled input format: encoding " + format.c);
        this.format = format;
    }
}
