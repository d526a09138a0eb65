package app.ui;

/**
 * Builds the dialog that tells the new state of the icon assistant (kind 0).
 */
public final class ToggleDialog implements Function {
    /**
     * The message reflects the checked state captured here, not the setting at the time the dialog
     * shows.
     */
    public final boolean checked;
    public final int kind;

    public ToggleDialog(boolean checked, int kind) {
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg) {
        // The argument must be a DialogBuilder; any other type fails the cast.
        DialogBuilder builder = (DialogBuilder) arg;
        builder.setTitle("Icon Assistant");
        DialogHelper.setMessageOnce(builder, checked ? "Icon Assistant is active." : "Icon Assistant is inactive.", 6);
        return Defaults.INSTANCE;
    }
}
