// Stand-in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which is not served: only the
// call the launcher makes, adding the launcher's package authorisation to an intent for Sesame.
package ninja.sesame.lib.bridge.v1;

import android.content.Context;
import android.content.Intent;

/**
 * The launcher-side entry of Sesame's bridge.
 */
public final class SesameFrontend {
    public static final String EXTRA_PACKAGE_AUTH = "ninja.sesame.lib.bridge.v1.extra.PACKAGE_AUTH";

    private SesameFrontend() {
    }

    /** Marks the intent as sent by this package, which Sesame checks before acting on it. */
    public static void addPackageAuth(Context context, Intent intent) {
        intent.putExtra(EXTRA_PACKAGE_AUTH, context.getPackageName());
    }
}
