package app.ui;

import dralalio.launcher.R;

/**
 * The two rows that a sheet of options starts from: a plain tile and a tile with a caret, both
 * without text until they are filled in.
 */
public final class OptionDefaults {
    /**
     * Index 0, the layout without an indicator; text, icon and action stay null until filled in.
     */
    public static final OptionItem firstDefault = new OptionItem(null, null, null, ButtonRole.NEUTRAL, null, null, 0,
            null, false, R.layout.dialog_sheet_tile_no_selection_indicator, SheetStyles.DEFAULT.defaultToggle, false,
            true, null);
    /**
     * Index 1 with the caret layout; otherwise the same as firstDefault.
     */
    public static final OptionItem secondDefault = new OptionItem(null, null, null, ButtonRole.NEUTRAL, null, null, 1,
            null, false, R.layout.dialog_sheet_tile_caret_indicator, SheetStyles.DEFAULT.defaultToggle, false,
            true, null);

    private OptionDefaults() {
    }
}
