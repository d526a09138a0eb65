/*
 * Bundles the dependencies that the home screen settings entries need, each set once in the
 * constructor. It also answers whether the user holds the paid licence.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The home screen settings' owner: the preferences and state they show, and the navigator their
 * entries open screens with.
 */
public class PreferenceOwner {
    public final Context context;
    public final SharedPreferences prefs;
    public final HomeWidgetConfig homeWidgetConfig;
    public final Billing billing;
    public final MediaWatcher mediaWatcher;
    public final SettingsHost settingsHost;
    public final OwnerNavigator navigator;

    public PreferenceOwner(Context context, SharedPreferences prefs, HomeWidgetConfig homeWidgetConfig, Billing billing,
            MediaWatcher mediaWatcher, SettingsHost settingsHost, OwnerNavigator navigator) {
        this.context = context;
        this.prefs = prefs;
        this.homeWidgetConfig = homeWidgetConfig;
        this.billing = billing;
        this.mediaWatcher = mediaWatcher;
        this.settingsHost = settingsHost;
        this.navigator = navigator;
    }

    /**
     * Casts billing to BillingManager, so a Billing of another class makes this throw
     * ClassCastException. The licence is asked for on every call rather than kept.
     */
    public boolean isLicensed() {
        return ((BillingManager) billing).getLicense().licensed;
    }
}
