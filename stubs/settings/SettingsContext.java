// Stand-in for a library's merged callback class; kind 7 is the font style extractor that SupportUtils.selectBestFont makes and drops.
package settings;

public final class SettingsContext {
    public final int kind;

    public SettingsContext(int kind) {
        this.kind = kind;
    }
}
