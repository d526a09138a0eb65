package app.ui;

/**
 * Holds the font definition that section labels are drawn with.
 */
public final class SectionsHolder {
    /**
     * Not final, so the definition can be swapped while the holder lives.
     */
    public ListDefinition definition;

    public SectionsHolder(ListDefinition definition) {
        this.definition = definition;
    }
}
