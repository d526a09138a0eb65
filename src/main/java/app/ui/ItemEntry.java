package app.ui;

/**
 * A settings entry made by the settings host: its title and summary and what a click does.
 */
public final class ItemEntry {
    public final CharSequence title;
    public final CharSequence summary;
    /**
     * Runs when the entry is clicked; all three fields are fixed at construction.
     */
    public final Runnable onClick;

    public ItemEntry(CharSequence title, CharSequence summary, Runnable onClick) {
        this.title = title;
        this.summary = summary;
        this.onClick = onClick;
    }
}
