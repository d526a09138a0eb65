package app.ui;

/**
 * The name of an entry and, optionally, a subtitle such as its profile.
 */
public class EntryInfo {
    public final CharSequence name;
    public final CharSequence subtitle;

    public EntryInfo(CharSequence name, CharSequence subtitle) {
        // Both values are kept as given. Neither is checked for null.
        this.name = name;
        this.subtitle = subtitle;
    }
}
