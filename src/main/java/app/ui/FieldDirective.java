package app.ui;

/**
 * A format piece that writes and reads one field.
 */
public final class FieldDirective {
    public final TimeField field;

    /**
     * The field is set once and never changes for this directive.
     */
    public FieldDirective(TimeField field) {
        this.field = field;
    }
}
