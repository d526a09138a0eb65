package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * A click handler picked by kind: 11 opens the system data saver settings for the app, from the
 * search screen's data saver notice (target is the SearchScreenState).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                SearchScreenState state = (SearchScreenState) target;
                // The package URI selects this app's own page in the data saver settings.
                Intent intent = new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS,
                        Uri.fromParts("package", state.activityContext.getPackageName(), null));
                // Android rejects an activity start from a non-activity context unless the intent
                // carries FLAG_ACTIVITY_NEW_TASK.
                if (!(state.activityContext instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                state.activityContext.startActivity(intent);
                return;
            }
            default:
                // An unknown kind fails only when clicked, not when the handler is constructed.
                throw new IllegalStateException("Unknown click handler kind " + kind);
        }
    }
}
