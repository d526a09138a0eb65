/*
 * Wraps any initial value, null included, in a new StateCell.
 */
package app.ui;

/**
 * Makes state cells.
 */
public final class StateCells {
    private StateCells() {
    }

    public static StateCell of(Object initial) {
        return new StateCell(initial);
    }
}
