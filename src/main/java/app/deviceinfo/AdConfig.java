package app.deviceinfo;

/**
 * One server-list item: a location item fetched from the backend (title, summary) with its parent's
 * name and count.
 */
public final class AdConfig {
    public String title;
    public String summary;
    public String name;
    public int count;
}
