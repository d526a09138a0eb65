package app.ui;

/**
 * What a shortcut preview shows besides its icon: the shortcut's label.
 */
public final class PreviewData {
    public final CharSequence label;

    /**
     * Any CharSequence is kept, so styled text stays as it is.
     */
    public PreviewData(CharSequence label) {
        this.label = label;
    }
}
