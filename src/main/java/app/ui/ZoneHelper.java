/*
 * Stores the context, preferences, background runner and subscription filter handed in at
 * construction, as a PackageChangeTracker subtype; the constructor does no other work.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Time-zone helpers; bound as PackageChangeTracker.
 */
public class ZoneHelper extends PackageChangeTracker {
    public final Context context;
    public final SharedPreferences preferences;
    public final BackgroundRunner runner;
    public final SubscriptionFilter filter;

    public ZoneHelper(Context context, SharedPreferences preferences, BackgroundRunner runner, SubscriptionFilter filter) {
        this.context = context;
        this.preferences = preferences;
        this.runner = runner;
        this.filter = filter;
    }
}
