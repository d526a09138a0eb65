package app.ui;

/**
 * The toggle styles that a sheet gives rows which name none: checkbox rows select many, the other
 * rows one.
 */
public final class SheetStyles {
    /**
     * One shared instance whose two toggles are created once.
     */
    public static final SheetStyles DEFAULT = new SheetStyles();

    public final ToggleStyle checkboxToggle = new ToggleStyle(true);
    public final ToggleStyle defaultToggle = new ToggleStyle(false);
}
