// Stand-in for a Play services ads internal class: its outlined string-concatenation helpers.
package com.google.android.gms.internal.ads;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
