package app.ui;

import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A settings action of the owner, picked by kind: 0 opens the settings, 3 the clock style, 6 the
 * calendar settings and 7 the favorites editor; 5 fills the battery preview dialog's content
 * (called with the dialog host and the content view) with the current battery level.
 */
public final class OwnerAction implements ContinuationFunction {
    public final PreferenceOwner owner;
    public final int kind;

    public OwnerAction(PreferenceOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create(Object first, Object second) {
        // Every destination here opens with reducedMode false.
        switch (kind) {
            case 0:
                owner.navigator.open(OwnerDestination.SETTINGS, false);
                break;
            case 3:
                owner.navigator.open(OwnerDestination.CLOCK_STYLE, false);
                break;
            case 5: {
                // Dialogs hand the content view as the second argument, some as the first.
                View content = (View) (second instanceof View ? second : first);
                TextView preview = content.findViewById(R.id.preview_text);
                BatteryManager battery = content.getContext().getSystemService(BatteryManager.class);
                int level = battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // A reported level outside 0 to 100 shows as 100%.
                preview.setText(level >= 0 && level <= 100 ? level + "%" : "100%");
                break;
            }
            case 6:
                owner.navigator.open(OwnerDestination.CALENDAR_SETTINGS, false);
                break;
            case 7:
                owner.navigator.open(OwnerDestination.EDIT_FAVORITES, false);
                break;
            default:
                // Kinds 1, 2 and 4 throw too; only 0, 3, 5, 6 and 7 are handled.
                throw new IllegalStateException("Unknown owner action " + kind);
        }
        return Defaults.INSTANCE;
    }
}
