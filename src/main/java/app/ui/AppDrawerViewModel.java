package app.ui;

/**
 * The state of the app drawer.
 */
public class AppDrawerViewModel implements FilterKindSeventeen {
    public AppDrawerViewModel() {
    }
}
