// Stand-in for Google datatransport's Priority: how urgently an event is sent.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
