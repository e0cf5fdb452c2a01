// Stand-in for the ads library's audio format: sample rate (a), channel count (b), encoding (c); e is "not set".
package com.google.android.gms.internal.ads;

public final class Fk {
    public static final Fk e = new Fk(-1, -1, -1);

    public final int a;
    public final int b;
    public final int c;

    public Fk(int sampleRate, int channelCount, int encoding) {
        this.a = sampleRate;
        this.b = channelCount;
        this.c = encoding;
    }
}
