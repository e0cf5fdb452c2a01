// Stand-in for AndroidX core's FontsContractCompat.FontInfo: a provided font's weight and italic flag.
package fontprovider;

public class FontInfo {
    public final int weight;
    public final boolean italic;

    public FontInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
