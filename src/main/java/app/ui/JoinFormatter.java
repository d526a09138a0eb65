package app.ui;

/**
 * Turns an element into the text a joined list shows (kind 3: its label when it is an app, else
 * its text).
 */
public final class JoinFormatter implements Function {
    public final int kind;

    public JoinFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object element) {
        // kind is not read; every element is formatted this way.
        if (element instanceof AppInfo) {
            return ((AppInfo) element).label;
        }
        // String.valueOf turns a null element into the text "null".
        return String.valueOf(element);
    }
}
