/*
 * Fills a PreferenceListScope with one of two color-mode lists, chosen by which constructor made
 * the instance. The (settings, index) form builds the background color mode list with a
 * black-theme switch, and the (index, settings) form builds the on-wallpaper list with a click
 * handler. In both cases index becomes the selected item, and apply returns a unit value.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;

import java.util.Iterator;

public final class ThemeModePreferences implements Function {
    public final ColorModeSettings settings;
    public final int index;
    /**
     * 0 selects the background list and 1 the wallpaper list; only the constructor overload sets
     * it, so argument order picks the list.
     */
    public final int mode;

    public ThemeModePreferences(ColorModeSettings settings, int index) {
        this.mode = 0;
        this.settings = settings;
        this.index = index;
    }

    public ThemeModePreferences(int index, ColorModeSettings settings) {
        this.mode = 1;
        this.settings = settings;
        this.index = index;
    }

    @Override
    public final Object apply(Object pref) {
        int mode = this.mode;
        Object unit = Defaults.UNIT;
        ColorModeSettings settings = this.settings;
        int selectedIndex = this.index;
        switch (mode) {
            case 0:
                PreferenceListScope list = (PreferenceListScope) pref;
                Context context = list.context;
                list.addHeader(context.getText(R.string.pref_background_color_mode), null);
                CharSequence text = settings.getLabel(0);
                // Items are added in the order 0, an optional 3, then 2 and 1, and each item's id
                // is its mode value, not its position.
                PreferenceItems.addCheckedItem(list, 0, text, null, null, null, null, false, false, null, null, 1020);
                // The hybrid entry, id 3, is added only when FeatureFlags.hybridEnabled is set,
                // and its label comes from a string resource rather than from settings.getLabel.
                if (FeatureFlags.hybridEnabled) {
                    text = context.getText(R.string.background_color_hybrid);
                    PreferenceItems.addCheckedItem(list, 3, text, null, null, null, null, false, false, null, null, 1020);
                }
                text = settings.getLabel(2);
                PreferenceItems.addCheckedItem(list, 2, text, null, null, null, null, false, false, null, null, 1020);
                text = settings.getLabel(1);
                PreferenceItems.addCheckedItem(list, 1, text, null, null, null, null, false, false, null, null, 1020);
                list.setSelectedIndex(selectedIndex);
                // The cast needs settings.listener to be a ThemeController, whose darkThemeToggle
                // backs the switch.
                PreferenceItems.addSwitchItem(list, -1, context.getText(R.string.pref_use_black_as_dark_theme), context.getText(R.string.pref_use_black_as_dark_theme_summary), null, null, ((ThemeController) settings.listener).darkThemeToggle, 440);
                break;
            default:
                list = (PreferenceListScope) pref;
                list.addHeader(list.context.getText(R.string.pref_on_wallpaper_color_mode), null);
                // Values 0, 1 and 2 are added in that order and take their labels from getSummary,
                // not getLabel.
                Iterator iterator = ArraysKt.asList(new Integer[]{0, 1, 2}).iterator();
                while (iterator.hasNext()) {
                    int value = ((Number) iterator.next()).intValue();
                    text = settings.getSummary(value);
                    PreferenceItems.addCheckedItem(list, value, text, null, null, null, null, false, false, null, null, 1020);
                }
                list.setSelectedIndex(selectedIndex);
                // Only this list gets a click handler, built from the selected index and the
                // settings.
                PreferenceItems.setClickHandler(list, new WallpaperColorModeListener(selectedIndex, settings));
                break;
        }
        return unit;
    }
}
