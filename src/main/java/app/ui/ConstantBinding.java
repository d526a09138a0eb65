package app.ui;

/**
 * A binding that always gives the same value.
 */
public final class ConstantBinding {
    /**
     * The value is held as given; every resolution gets this same instance.
     */
    public final Object value;

    public ConstantBinding(Object value) {
        this.value = value;
    }
}
