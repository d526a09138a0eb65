/*
 * Builds one of three settings screens, chosen by variant when apply runs: variants 0 and 1 fill a
 * PreferenceBuilder with a category and its items, and any other value fills a DialogBuilder. Each
 * item pairs a preference key, text from the builder's context, an icon and an action object that
 * holds the same owner plus a small selector number, so taps reach the owner later. Switch states
 * are read from owner.prefs once, while the screen is built. The weather and battery switches show
 * as on only when the stored flag is true and the billing license is licensed. The
 * dontShowDetailedSettings flag picks a compact form: a hint, icons made by the builder, and no
 * trailing favorites, settings or upgrade entries. Every branch returns Defaults.INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class HomeScreenPreferences implements Function {
    // 0: clock settings, 1: home widget settings, anything else: battery dialog
    public final int variant;
    /**
     * Supplies the prefs, billing, settings host, media watcher and widget config read in apply,
     * and is handed to each action so that taps act on this same owner.
     */
    public final PreferenceOwner owner;
    /**
     * In variant 1, true adds the hint, makes icons through the builder and omits the trailing
     * entries. Variant 0 only passes it to HomeAction, and the dialog passes it to the upgrade
     * content.
     */
    public final boolean dontShowDetailedSettings;

    /**
     * Any int is accepted here; every value other than 0 and 1 selects the battery dialog.
     */
    public HomeScreenPreferences(PreferenceOwner owner, boolean dontShowDetailedSettings, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.dontShowDetailedSettings = dontShowDetailedSettings;
    }

    /**
     * Always selects variant 1. Note that the argument order differs from the three-argument
     * constructor.
     */
    public HomeScreenPreferences(boolean dontShowDetailedSettings, PreferenceOwner owner) {
        this.variant = 1;
        this.dontShowDetailedSettings = dontShowDetailedSettings;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        int variant = this.variant;
        boolean dontShowDetailedSettings = this.dontShowDetailedSettings;
        // The same unit object is returned from all three branches, so the result tells the caller
        // nothing.
        Defaults unit = Defaults.INSTANCE;
        PreferenceOwner owner = this.owner;
        switch (variant) {
            case 0:
                {
                    // For variants 0 and 1 the argument must be a PreferenceBuilder; any other
                    // type throws ClassCastException here.
                    PreferenceBuilder setPreferences = (PreferenceBuilder) arg;
                    setPreferences.showDividers = false;
                    Context context = setPreferences.context;
                    setPreferences.addCategory(context.getText(R.string.pref_clock), null);
                    // With no clock widget present, a live switch is shown whose state comes from
                    // the SHOW_CLOCK preference, which defaults to true when it was never stored;
                    // toggles go to OwnerToggleAction with selector 2.
                    if (!owner.homeWidgetConfig.clockWidgetPresent) {
                        CharSequence text = context.getText(R.string.pref_show_clock);
                        CharSequence summary = context.getText(R.string.pref_show_clock_summary);
                        IconRef icon = new IconRef(R.drawable.ic_ip_act_clock, null);
                        // The same string serves as the prefs key read here and as the item key
                        // passed below, so the two must be kept equal.
                        boolean showClock = owner.prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true);
                        PreferenceItems.addSwitchItem(setPreferences, "dralalio.launcher.key.SHOW_CLOCK", text,
                                summary, icon, new OwnerToggleAction(owner, 2), showClock, 416);
                    } else {
                        // The clock is shown by a widget, so the switch is replaced by a plain entry.
                        PreferenceItems.addStringItem(setPreferences, "dralalio.launcher.key.SHOW_CLOCK",
                                context.getText(R.string.pref_show_clock),
                                context.getText(R.string.pref_show_clock_summary_disabled_by_widget),
                                new IconRef(R.drawable.ic_ip_act_clock, null), new StaticAction(17),
                                464);
                    }
                    // The clock style and move entries are added in both branches, after the
                    // show-clock item.
                    PreferenceItems.addStringItem(setPreferences, "CLOCK_STYLE",
                            context.getText(R.string.clock_style_dialog_title), null,
                            new IconRef(R.drawable.ic_ip_act_twelve, null), new OwnerAction(owner, 3), 468);
                    // This HomeAction gets selector 0, while variant 1 uses 1 to 3 for its
                    // entries. The same KEY_MOVE_HOME_WIDGET key reappears there with a different
                    // title.
                    PreferenceItems.addStringItem(setPreferences, "KEY_MOVE_HOME_WIDGET",
                            context.getText(R.string.pref_move_clock), null,
                            new IconRef(R.drawable.ic_ip_act_unfold_more, null),
                            new HomeAction(owner, dontShowDetailedSettings, 0), 468);
                    return unit;
                }
            case 1:
                {
                    PreferenceBuilder setPreferences = (PreferenceBuilder) arg;
                    setPreferences.showDividers = false;
                    Context context = setPreferences.context;
                    setPreferences.addCategory(context.getText(R.string.pref_category_home_widget), null);
                    // The hint appears only in the compact form, directly under the category.
                    if (dontShowDetailedSettings) {
                        PreferenceItems.addHint(setPreferences,
                                context.getText(R.string.pref_category_home_widget_hint), false, 14);
                    }
                    CharSequence text = context.getText(R.string.pref_weather);
                    // The summary joins the weather location and weather units strings through
                    // ResourceStrings.join, using the comma concatenation resource.
                    String summary = ResourceStrings.join(context,
                            R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null,
                            null, 24);
                    // In the compact form the builder creates the icon; otherwise a plain IconRef
                    // is used. The calendar, clock, widgets and move entries below choose their
                    // icons the same way.
                    PreferenceIcon icon = dontShowDetailedSettings ? setPreferences.createIcon(R.drawable.ic_ip_act_sun)
                            : new IconRef(R.drawable.ic_ip_act_sun, null);
                    OwnerToggleAction weatherAction = new OwnerToggleAction(owner, 5);
                    SharedPreferences preferences = owner.prefs;
                    Billing billing = owner.billing;
                    // The item key KEY_WEATHER differs from the prefs key WEATHER_ENABLED. The
                    // switch is on only when both checks pass: a stored true with no license shows
                    // it as off, and the stored value defaults to false.
                    PreferenceItems.addSwitchItem(setPreferences, "KEY_WEATHER", text, summary, icon, weatherAction,
                            preferences.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false)
                            && ((BillingManager) billing).getLicense().licensed, 288);
                    // Calendar events get a plain entry, not a switch. Its summary formats the
                    // comma pattern with the home events and show date strings.
                    PreferenceItems.addStringItem(setPreferences,
                            "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                            context.getText(R.string.pref_home_widget_calendar),
                            context.getString(R.string.concatenation_comma,
                            context.getString(R.string.pref_calendar_home_events),
                            context.getString(R.string.pref_show_date)),
                            dontShowDetailedSettings ? setPreferences.createIcon(R.drawable.ic_ip_act_calendar)
                            : new IconRef(R.drawable.ic_ip_act_calendar, null), new OwnerAction(owner, 6),
                            464);
                    PreferenceItems.addStringItem(setPreferences, "KEY_CLOCK",
                            context.getText(R.string.pref_clock), null,
                            dontShowDetailedSettings ? setPreferences.createIcon(R.drawable.ic_ip_act_clock)
                            : new IconRef(R.drawable.ic_ip_act_clock, null),
                            new HomeAction(owner, dontShowDetailedSettings, 1), 468);
                    PreferenceItems.addStringItem(setPreferences, "KEY_WIDGETS",
                            context.getText(R.string.pref_custom_widget_add), null,
                            dontShowDetailedSettings ? setPreferences.createIcon(R.drawable.ic_ip_act_widget)
                            : new IconRef(R.drawable.ic_ip_act_widget, null),
                            new HomeAction(owner, dontShowDetailedSettings, 2), 468);
                    PreferenceItems.addStringItem(setPreferences, "KEY_MOVE_HOME_WIDGET",
                            context.getText(R.string.pref_move_home_widget), null,
                            dontShowDetailedSettings ? setPreferences.createIcon(R.drawable.ic_ip_act_unfold_more)
                            : new IconRef(R.drawable.ic_ip_act_unfold_more, null),
                            new HomeAction(owner, dontShowDetailedSettings, 3), 468);
                    // Media availability is read once and used twice: it gates the switch state
                    // and is handed to MediaAction together with the builder.
                    boolean status = owner.mediaWatcher.isMediaAvailable();
                    CharSequence mediaTitle = context.getText(R.string.pref_media_player);
                    CharSequence mediaSummary = context.getText(R.string.pref_media_player_summary);
                    // For example, a stored true while no media is available still shows the
                    // switch as off.
                    boolean showMediaPlayer = preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true) && status;
                    PreferenceItems.addSwitchItem(setPreferences, "dralalio.launcher.key.SHOW_MEDIA_PLAYER",
                            mediaTitle, mediaSummary, null, new MediaAction(status, owner, setPreferences), showMediaPlayer, 424);
                    CharSequence batteryTitle = context.getText(R.string.pref_show_battery);
                    // The battery switch is gated like the weather switch: the stored flag
                    // defaults to false and also needs a licensed state.
                    boolean showBattery = preferences.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false)
                            && ((BillingManager) billing).getLicense().licensed;
                    PreferenceItems.addSwitchItem(setPreferences, "dralalio.launcher.key.SHOW_BATTERY", batteryTitle,
                            null, null, new OwnerToggleAction(owner, 8), showBattery, 300);
                    // Only the full form ends with a spacer, the favorites and settings entries,
                    // and, for unlicensed users, the upgrade entry.
                    if (!dontShowDetailedSettings) {
                        setPreferences.addSpacer();
                        PreferenceItems.addStringItem(setPreferences, "KEY_EDIT_FAVORITES",
                                context.getText(R.string.app_options_edit_favorites), null,
                                new IconRef(R.drawable.ic_ip_act_star, null), new OwnerAction(owner, 7),
                                468);
                        PreferenceItems.addStringItem(setPreferences, "KEY_SETTINGS_BUTTON",
                                context.getText(R.string.pref_title), null,
                                new IconRef(R.drawable.ic_ip_act_settings, null),
                                new OwnerAction(owner, 0), 468);
                        if (!((BillingManager) billing).getLicense().licensed) {
                            // settingsHost is cast to SettingsHostImpl, so any other
                            // implementation throws ClassCastException. The created entry provides
                            // both the title and the summary.
                            ItemEntry nPro = ((SettingsHostImpl) owner.settingsHost).createEntry(2, true);
                            PreferenceItems.addStringItem(setPreferences, "KEY_NIAGARA_PRO",
                                    nPro.title, nPro.summary,
                                    new IconRef(R.drawable.ic_ip_act_niagara_pro, null),
                                    new EntryAction(6, nPro), 464);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Every variant other than 0 and 1 expects a DialogBuilder argument.
                    DialogBuilder dialog = (DialogBuilder) arg;
                    dialog.setTitle(dialog.context.getText(R.string.pref_show_battery));
                    dialog.wideContent = true;
                    // The content view and its OwnerAction with selector 5 are set before the
                    // upgrade content is added below it.
                    dialog.setContentView(R.layout.dialog_content_at_a_glance_preview,
                            new OwnerAction(owner, 5));
                    Billing billing = owner.billing;
                    SettingsHost settingsHost = owner.settingsHost;
                    OwnerTask task = new OwnerTask(owner, null, 6);
                    // The upgrade content receives the owner's billing and settings host, the
                    // compact flag and an OwnerTask bound to the same owner.
                    PreferenceItems.addUpgradeContent(dialog, billing, settingsHost, this.dontShowDetailedSettings, null,
                            task, 24);
                    return unit;
                }
        }
    }
}
