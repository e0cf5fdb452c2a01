// Stand-in for Kotlin's isNullOrBlank, an inline function kotlin.text.StringsKt does not export (its isBlank refuses null).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // Null counts as blank.
    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
