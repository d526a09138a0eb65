package app.ui;

/**
 * Decides how gestures and themed values apply.
 */
public class GestureFilter {

    /** The theme state for the given flag. */
    public ThemeResult resolveState(boolean enabled) {
        // The result carries only the flag; nothing else is read here.
        return new ThemeResult(enabled);
    }
}
