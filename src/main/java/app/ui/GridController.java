package app.ui;

/**
 * Holds the home screen grid: its columns and rows.
 */
public class GridController implements GridSource {
    /**
     * Needs no arguments; this class keeps no fields.
     */
    public GridController() {
    }
}
