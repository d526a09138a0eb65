package app.ui;

/**
 * What a scrollbar section stands for: its label (a letter, or a symbol for the top).
 */
public final class SectionItem {
    public final String label;

    public SectionItem(String label) {
        this.label = label;
    }

    /**
     * Prints as its label, the letter or symbol shown.
     */
    @Override
    public String toString() {
        return label;
    }
}
