// Stand-in for Kotlin's kotlin.text.StringsKt string checks.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // Null counts as blank.
    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String part) {
        return StringsKt.contains(text, part, false);
    }

    // String equality ignoring case, as Kotlin's equals(other, ignoreCase = true).
    public static boolean matches(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
