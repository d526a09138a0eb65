package app.ui;

/**
 * What a list level shows: its title; levels showing the same state are the same level.
 */
public class SheetState {
    public final CharSequence title;

    public SheetState(CharSequence title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" for a null title instead of throwing.
        return String.valueOf(title);
    }
}
