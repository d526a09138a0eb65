/*
 * Resets the clock font and theme once when a setting turns on while a stored preference key is
 * present, then offers a theme reset tip through the event bus. The constructor registers the
 * presenter with the host's theme manager, the dialog host's listeners and the event bus for
 * THEME_RESET requests. The preference SHOW_THEME_RESET_TIP_DATE ties the flow together:
 * setShowTipDate writes it, and shouldShow and onThemeEvent test it with TimeUtils.isElapsed
 * against a one-day span. A stored 0 comes from a cleared date and is the value read when nothing
 * has been written.
 */
package app.ui;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.text.FontFragment;
import dralalio.launcher.theming.ThemeHost;

public final class ThemeResetTipPresenter implements ThemeEventListener, TipProvider, ThemeListener {
    public final SerializableTag dialogHost;
    public final ResourceHelper resources;
    public final ContactsSyncFilter themeFragment;
    public final ThemeRepository themeRepository;
    public final SharedPreferences preferences;
    public final EventBus eventBus;
    public final ResourceProvider resourceProvider;
    public final ThemeManager themeManager;
    public final SharedContract settingsRepository;
    public final DialogFactory dialogFactory;
    public boolean fontResetDone;

    public ThemeResetTipPresenter(final GestureFilter themeHost, final ContactsSyncFilter themeFragment, final ThemeRepository themeRepository, final ResourceHelper resources, final SerializableTag dialogHost, final EventBus eventBus, final DialogFactory dialogFactory, final SharedContract settingsRepository, final SharedPreferences preferences, final ThemeManager themeManager, final ResourceProvider resourceProvider) {
        this.themeFragment = themeFragment;
        this.themeRepository = themeRepository;
        this.resources = resources;
        this.dialogHost = dialogHost;
        this.eventBus = eventBus;
        this.dialogFactory = dialogFactory;
        this.settingsRepository = settingsRepository;
        this.preferences = preferences;
        this.themeManager = themeManager;
        this.resourceProvider = resourceProvider;
        ((ThemeHost)themeHost).themeManager.register(this);
        OwnerUtils.addListener(dialogHost, this);
        // Registering for THEME_RESET lets the bus call shouldShow and createResetDialog. Both
        // throw IllegalArgumentException for any other request type.
        eventBus.register(RequestType.THEME_RESET, this);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onThemeEvent(final ThemeEvent event) {
        // 86400000 ms is one day
        if (event.enabled && TimeUtils.isElapsed(this.preferences.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L), 86400000L)) {
            // Clears the stored date to 0 and registers again with the bus.
            this.setShowTipDate(false);
        }
    }

    @Override
    public final void onSettingChanged(final int id, final boolean enabled) {
        final SharedPreferences sharedPreferences = this.resourceProvider.preferences;
        // The reset goes ahead only when it has not already been done, the setting is enabled, the
        // key is present and the dialog host is not active. Any single failed check makes the call
        // a no-op.
        if (this.fontResetDone || !enabled || sharedPreferences.getString("dralalio.launcher.key.sbg36J6Xtn", null) == null || ((DialogHost)this.dialogHost).getState().active) {
            return;
        }
        final ContactsSyncFilter themeFragment = this.themeFragment;
        ((FontFragment)themeFragment).setFontStyle(2);
        PlayerUtils.notifyWithBundle(((FontFragment)themeFragment).changeListeners, "font_changed");
        ((FontFragment)themeFragment).refreshFont();
        final SharedPreferences.Editor edit = ((FontFragment)themeFragment).preferences.edit();
        edit.putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null);
        edit.apply();
        CoroutineBuildersKt.launch$default(((FontFragment)themeFragment).scope, null, 0, new FontTask(1, null, (FontFragment)themeFragment), 3);
        // Theme cache and resources are refreshed after the font change, so they are rebuilt
        // against the new font.
        ThemeCache.invalidate(this.themeRepository, null);
        this.resources.reload();
        final SharedPreferences.Editor edit2 = sharedPreferences.edit();
        // Writing null removes the key. A later call then fails the guard above, so the reset runs
        // once for each stored value, and only when every step before this one has completed.
        edit2.putString("dralalio.launcher.key.sbg36J6Xtn", null);
        edit2.apply();
        // Stamping the current time makes shouldShow wait until the one-day span has elapsed
        // again.
        this.setShowTipDate(true);
    }

    @Override
    public final boolean shouldShow(final RequestType requestType) {
        if (requestType != RequestType.THEME_RESET) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Both the elapsed check on the stored date and an inactive dialog host are needed.
        return TimeUtils.isElapsed(this.preferences.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", 0L), 86400000L) && !((DialogHost)this.dialogHost).getState().active;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final SummaryPreferenceItem createResetDialog(final RequestType requestType, final TipCallback tipCallback) {
        if (requestType != RequestType.THEME_RESET) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The dialog uses the reset title, a learn-more button and a replay icon. ResetTipAction
        // and ActionHandler hold the presenter to handle the user's choice.
        return DialogFactory.createDialog$default(this.dialogFactory, tipCallback, R.string.theme_reset_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_replay, new ResetTipAction(this, 0), new ActionHandler(8, this), 212);
    }

    // Stores the current time as the tip date, or clears it
    public final void setShowTipDate(final boolean useCurrentTime) {
        // Writes either the current time or 0, and then registers with the event bus for
        // THEME_RESET, as the constructor does.
        final long currentTimeMillis = System.currentTimeMillis();
        long tipDate;
        if (useCurrentTime) {
            tipDate = currentTimeMillis;
        } else {
            tipDate = 0L;
        }
        final SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", tipDate);
        edit.apply();
        this.eventBus.register(RequestType.THEME_RESET, this);
    }
}
