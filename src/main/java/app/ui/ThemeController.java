package app.ui;

import android.content.Context;

/**
 * The app's theme controller under its app.ui name (dralalio.launcher.theming.ThemeController
 * does the work).
 */
public class ThemeController extends dralalio.launcher.theming.ThemeController {
    public ThemeController(Context context) {
        // Adds nothing; the parent does all the work.
        super(context);
    }
}
