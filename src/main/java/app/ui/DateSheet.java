package app.ui;

import android.app.Activity;

/**
 * The bottom sheet of the home screen's date, which leads to the date settings.
 */
public class DateSheet extends BottomSheet {
    /**
     * All behaviour comes from BottomSheet; this only sets the sheet's type.
     */
    public DateSheet(Activity target, SharedContractImpl queue, SheetModel model, SheetBuilder builder) {
        super(target, queue, model, builder);
    }
}
