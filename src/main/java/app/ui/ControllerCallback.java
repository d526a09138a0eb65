package app.ui;

import android.content.SharedPreferences;

/**
 * A settings item's change (kind 1): applies the item's change to the preferences editor.
 */
public final class ControllerCallback implements Function {
    public final SettingsItemController controller;
    public final int kind;

    public ControllerCallback(SettingsItemController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object apply(Object editor) {
        return controller.change.apply((SharedPreferences.Editor) editor);
    }
}
