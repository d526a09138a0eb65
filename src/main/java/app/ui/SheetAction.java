package app.ui;

/**
 * A button of a sheet: its label and the callback it runs (a Function, TriFunction or
 * ContinuationFunction, run as ScopedComponent.run runs them).
 */
public class SheetAction {
    public final int labelRes;
    /**
     * Typed Object, as it may be any of the three callback kinds.
     */
    public final Object action;

    public SheetAction(int labelRes, Object action) {
        this.labelRes = labelRes;
        this.action = action;
    }
}
