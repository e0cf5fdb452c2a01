// Stand-in for AndroidX core's FontResourcesParserCompat.FontFamilyFilesResourceEntry; only named in a SupportUtils abstract signature.
package fontresources;

public class FontFamilyFilesEntry {
}
