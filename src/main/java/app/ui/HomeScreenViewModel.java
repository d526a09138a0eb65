package app.ui;

/**
 * The state of the home screen.
 */
public class HomeScreenViewModel implements FilterKindFifteen {
    /**
     * Needs no arguments and keeps no fields.
     */
    public HomeScreenViewModel() {
    }
}
