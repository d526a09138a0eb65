package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The launcher's link to the Sesame search app: available when Sesame is installed.
 */
public class SesameBridgeImpl {
    public static final String SESAME_PACKAGE = "ninja.sesame.app.edge";

    public final Context context;

    public SesameBridgeImpl(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        try {
            // Flag 0 asks only for basic info. On Android 11 and later, this lookup also needs
            // package visibility, or it reports the package as not installed.
            context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
