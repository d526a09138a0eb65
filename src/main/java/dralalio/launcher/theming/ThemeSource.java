package dralalio.launcher.theming;

/**
 * Gives the theme's current colours.
 */
public interface ThemeSource {
    /**
     * The holder's value may be replaced later, so read it each time.
     */
    ThemeColorsState getColors();
}
