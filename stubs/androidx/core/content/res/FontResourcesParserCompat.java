// Stand-in for AndroidX core's FontResourcesParserCompat: its FontFamilyFilesResourceEntry, only named in a SupportUtils signature.
package androidx.core.content.res;

public class FontResourcesParserCompat {
    public static class FontFamilyFilesResourceEntry {
    }
}
