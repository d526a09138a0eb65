package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The intents that open the app's screens.
 */
public class ScreenRoutes {
    public final Context context;

    public ScreenRoutes(Context context) {
        this.context = context;
    }

    /**
     * The home screen, reused if it is on top, marked as launched by the launcher itself.
     */
    public Intent home() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // setPackage keeps the system from resolving another home app.
        intent.setPackage(context.getPackageName());
        // NEW_TASK lets a non-activity context start it; SINGLE_TOP delivers to onNewIntent when
        // home is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dralalio.launcher.launchedItself", true);
        return intent;
    }
}
