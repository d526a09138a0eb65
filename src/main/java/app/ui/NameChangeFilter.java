package app.ui;

/**
 * The rename dialog's check (kind 6): the typed name may be confirmed when it is not blank and
 * differs from the current name.
 */
public final class NameChangeFilter implements TextInputFilter {
    public final int kind;
    public final String current;

    public NameChangeFilter(int kind, String current) {
        this.kind = kind;
        this.current = current;
    }

    @Override
    public boolean accept(CharSequence text) {
        // A null text counts as empty; after trimming, "  " is rejected and " Home " is compared
        // as "Home" against current.
        String name = text == null ? "" : text.toString().trim();
        return !name.isEmpty() && !name.equals(current);
    }
}
