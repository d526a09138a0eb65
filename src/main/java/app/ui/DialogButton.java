package app.ui;

/**
 * One button of a BaseDialog: its text, an optional second line, its role and what it runs.
 */
public class DialogButton {
    /**
     * Role values; DialogDefaults uses POSITIVE for confirming buttons and TEXT for plain ones.
     */
    public static final int POSITIVE = 0;
    public static final int NEGATIVE = 1;
    public static final int TEXT = 2;

    public final CharSequence text;
    public final CharSequence subtitle;
    public final int role;
    public final boolean emphasized;
    /**
     * When true, the dialog stays open after the action runs.
     */
    public final boolean keepOpen;
    public final Function action;

    public DialogButton(CharSequence text, CharSequence subtitle, int role, boolean emphasized, boolean keepOpen,
            Function action) {
        this.text = text;
        this.subtitle = subtitle;
        this.role = role;
        this.emphasized = emphasized;
        this.keepOpen = keepOpen;
        this.action = action;
    }
}
