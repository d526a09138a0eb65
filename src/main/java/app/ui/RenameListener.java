package app.ui;

/**
 * The rename dialog's confirm (kind 1): stores the typed name as the item's label; a name equal to
 * the current one changes nothing.
 */
public final class RenameListener implements ItemAction, Function {
    public final int kind;
    public final PromptSource source;
    public final String current;

    public RenameListener(int kind, PromptSource source, String current) {
        this.kind = kind;
        this.source = source;
        this.current = current;
    }

    @Override
    public Object apply(Object text) {
        // The cast throws ClassCastException if the dialog passes anything but a String.
        String name = (String) text;
        // A name whose trimmed text equals current is not passed to rename.
        if (!name.trim().equals(current)) {
            source.rename(name);
        }
        return Defaults.UNIT;
    }
}
