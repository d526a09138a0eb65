package app.ui;

/**
 * How a sheet row's selection indicator behaves: multi-select rows toggle on their own, others
 * select one row of their group.
 */
public final class ToggleStyle {
    /**
     * True lets each row toggle independently of the rest of its group.
     */
    public final boolean isMultiSelect;

    public ToggleStyle(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }
}
