/*
 * Either constructor builds the same listener; the second only forwards its arguments, reordered,
 * to the first.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Runs a sheet button's action with the sheet and the button, then closes the sheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final BottomSheet sheet;
    public final SheetAction action;
    public final TextView button;

    public ActionClickListener(BottomSheet sheet, SheetAction action, TextView button) {
        this.sheet = sheet;
        this.action = action;
        this.button = button;
    }

    public ActionClickListener(SheetAction action, BottomSheet sheet, TextView button) {
        this(sheet, action, button);
    }

    @Override
    public void onClick(View view) {
        // A null action still closes the sheet, so the button then acts as a plain dismiss.
        if (action.action != null) {
            sheet.run(action.action, button);
        }
        // Dismissed after run, so the action runs while the sheet is still shown.
        sheet.dismiss();
    }
}
