package app.ui;

/**
 * A format's use of one field.
 */
public final class FieldEntry {
    public final FormatField field;

    public FieldEntry(FormatField field) {
        this.field = field;
    }

    /**
     * Returns the same object as the public field.
     */
    public FormatField getField() {
        return field;
    }
}
