package app.ui;

/**
 * An entry known by its label.
 */
public final class LabeledEntry {
    /**
     * Stored as given; null is not rejected.
     */
    public final String label;

    public LabeledEntry(String label) {
        this.label = label;
    }
}
