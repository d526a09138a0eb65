/*
 * As a two-argument function, it runs the action's action on the sheet with a null second
 * argument, then dismisses the sheet when it is a BottomSheet, and returns Defaults.UNIT.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Runs a sheet's action on the sheet's scope (kind 18), then closes the sheet.
 */
public final class LaunchBlock extends FunctionBase implements Function2<Object, Object, Object> {
    public final ScopedComponent sheet;
    public final SheetAction action;
    public final int kind;

    public LaunchBlock(ScopedComponent sheet, SheetAction action, kotlin.coroutines.Continuation completion, int kind) {
        super(2);
        this.sheet = sheet;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheet.run(action.action, null);
        // Any other ScopedComponent is left open after the action runs.
        if (sheet instanceof BottomSheet) {
            ((BottomSheet) sheet).dismiss();
        }
        return Defaults.UNIT;
    }
}
