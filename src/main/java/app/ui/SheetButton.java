package app.ui;

/**
 * A button at the foot of a sheet or dialog: its text, position, layout, colour role and the
 * callback it runs.
 */
public final class SheetButton {
    public final CharSequence text;
    public final int index;
    public final int layoutRes;
    public final ButtonRole role;
    public final Object action;

    /**
     * Every value is kept as given; nothing here checks index, layoutRes or a null action.
     */
    public SheetButton(CharSequence text, int index, int layoutRes, ButtonRole role, Object action) {
        this.text = text;
        this.index = index;
        this.layoutRes = layoutRes;
        this.role = role;
        this.action = action;
    }
}
