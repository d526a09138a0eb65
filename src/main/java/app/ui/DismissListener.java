package app.ui;

/**
 * Follows the rename dialog's text input (kind 4): keeps the text typed last, and whether it
 * differs from the starting text.
 */
public final class DismissListener implements ItemAction, Function {
    public final int kind;
    public final String initial;
    public String lastText;
    public boolean changed;

    public DismissListener(int kind, String initial) {
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public Object apply(Object text) {
        // text must be a String; null passes the cast but then throws at equals.
        lastText = (String) text;
        // Going back to the starting text clears changed again. For example, with initial "Home",
        // typing "Homes" and then "Home" leaves changed false.
        changed = !lastText.equals(initial);
        return Defaults.UNIT;
    }
}
