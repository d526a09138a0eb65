package app.ui;

/**
 * Immutable holder for one EmailFilter.
 */
public final class ValueHolder {
    public final EmailFilter value;

    public ValueHolder(EmailFilter value) {
        this.value = value;
    }
}
