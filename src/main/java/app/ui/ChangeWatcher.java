package app.ui;

/**
 * Told when a sheet row's checked state changes: invoke(row, view, Boolean checked).
 */
public interface ChangeWatcher extends TriFunction {
}
