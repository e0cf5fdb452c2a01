// Stand-in for outlined string-building helpers that the Kotlin compiler and R8 leave behind.
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
