package app.ui;

/**
 * The "select leisure apps" row of the usage breaker sheet (kind 1): opens the app picker, given
 * the row's key and checked state; nothing happens while the usage breaker is off.
 */
public final class ClickAction implements ContinuationFunction {
    public final boolean enabled;
    public final SelectState state;
    public final int kind;

    public ClickAction(boolean enabled, SelectState state, int kind) {
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object create(Object key, Object checked) {
        // The usage breaker must be on and a picker must be set. Otherwise the click is silently
        // dropped.
        if (enabled && state.appPicker != null) {
            state.appPicker.create(key, checked);
        }
        // This always returns NoValue.INSTANCE, whatever the picker returns.
        return NoValue.INSTANCE;
    }
}
