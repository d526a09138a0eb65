/*
 * Exercises theme-related UI logic against the Robolectric application context and the app's
 * shared preferences. One test builds the color-mode preference lists and checks which values they
 * offer and what a click stores. Another drives ThemeResetTipPresenter from a theme setting change
 * through to a queued tip and its click. The last lays out the preview scrollbar and checks the
 * thumb against the preview viewport.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.R;
import dralalio.launcher.text.FontFragment;
import dralalio.launcher.theming.ThemeHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = AppPreferences.of(context);

    /**
     * Collects each item's value in list order, so whole lists can be compared with List.of.
     */
    private static List<Integer> values(PreferenceListScope list) {
        List<Integer> out = new ArrayList<>();
        for (PreferenceListItem item : list.items) out.add(item.value);
        return out;
    }

    @Test
    public void themeModePreferencesBuildBothLists() {
        ColorModeSettings settings = new ColorModeSettings(context, new ThemeController(context));
        PreferenceListScope background = new PreferenceListScope(context);
        new ThemeModePreferences(settings, 2).apply(background);
        assertEquals(context.getText(R.string.pref_background_color_mode), background.header);
        // The background list has one more entry when hybrid mode is enabled; 2 is expected at
        // index 2 in either order.
        assertEquals(FeatureFlags.hybridEnabled ? List.of(0, 3, 2, 1, -1) : List.of(0, 2, 1, -1), values(background));
        assertEquals(2, background.selectedIndex);

        PreferenceListScope onWallpaper = new PreferenceListScope(context);
        new ThemeModePreferences(1, settings).apply(onWallpaper);
        assertEquals(List.of(0, 1, 2), values(onWallpaper));
        assertEquals(context.getText(R.string.text_color_dark), onWallpaper.items.get(2).title);
        // Clicking index 1 leaves the key unset, so the default -1 comes back, while index 2
        // stores 2.
        onWallpaper.click(1);
        assertEquals(-1, prefs.getInt(dralalio.launcher.theming.ThemeManagerImpl.KEY_DARK_TEXT_MODE, -1));
        onWallpaper.click(2);
        assertEquals(2, prefs.getInt(dralalio.launcher.theming.ThemeManagerImpl.KEY_DARK_TEXT_MODE, -1));
    }

    /**
     * Stub host that never shows anything. Its state reports the active flag, which the reset test
     * toggles to check whether the reset runs.
     */
    static final class Host implements SerializableTag, DialogHost {
        boolean active;

        public TitleModel showDialog(Function block) {
            return null;
        }

        public void dismissDialog(TitleModel dialog, boolean animate) {
        }

        public DialogHostState getState() {
            return new DialogHostState(active);
        }
    }

    @Test
    public void resetTipPresenterResetsFontsAndThemeThenShowsTip() {
        ThemeHost themeHost = new ThemeHost();
        FontFragment fonts = new FontFragment(context);
        Host host = new Host();
        EventBus bus = new EventBus();
        SharedContractImpl mainModel = new SharedContractImpl(context);
        ThemeResetTipPresenter presenter = new ThemeResetTipPresenter(themeHost, fonts, new ThemeRepository(context), new ResourceHelper(), host, bus,
                new DialogFactory(context), mainModel, prefs, new ThemeManager() {}, new ResourceProvider(prefs));
        // Nothing is pending before any setting change, so no tip is offered.
        assertFalse(presenter.shouldShow(RequestType.THEME_RESET));

        themeHost.themeManager.settingChanged(0, true);
        assertFalse("no theme applied: nothing reset", presenter.shouldShow(RequestType.THEME_RESET));

        prefs.edit().putString(ThemeState.KEY_APPLIED_THEME, "daylight").putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", "x").commit();
        host.active = true;
        // While the host reports active, the change is ignored and the applied theme stays.
        themeHost.themeManager.settingChanged(0, true);
        assertEquals("daylight", prefs.getString(ThemeState.KEY_APPLIED_THEME, null));
        host.active = false;
        themeHost.themeManager.settingChanged(0, true);
        // Once inactive, the same change clears the applied theme and the remote clock font.
        assertNull(prefs.getString(ThemeState.KEY_APPLIED_THEME, null));
        assertNull(prefs.getString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null));
        // The label font style is set to 2, and a THEME_RESET tip is queued on the bus.
        assertEquals(2, prefs.getInt(FontFragment.KEY_LABEL_FONT_STYLE, -1));
        assertTrue(bus.pending.contains(RequestType.THEME_RESET));

        TipCallback callback = new TipCallback(new SummaryState(RequestType.THEME_RESET, null));
        // Taking the tip from the bus returns the preference item to show; clicking it is expected
        // to remove it from the pending set.
        SummaryPreferenceItem tip = bus.take(RequestType.THEME_RESET, callback);
        assertEquals(context.getText(R.string.button_learn_more), tip.summary);
        tip.clickListener.onItemClick(tip, new android.view.View(context));
        // The click stores 0 as the tip date and opens a dialog through the shared model.
        assertEquals(0L, prefs.getLong("dralalio.launcher.key.SHOW_THEME_RESET_TIP_DATE", -1));
        assertFalse(bus.pending.contains(RequestType.THEME_RESET));
        assertNotNull("learn more opens a dialog", mainModel.current());
    }

    @Test
    public void scrollbarThumbFollowsPreviewViewport() {
        dralalio.launcher.themes.ThemePreviewScrollbarView view = new dralalio.launcher.themes.ThemePreviewScrollbarView(context);
        // The view is 10 wide and 200 tall, and those sizes set the scale of the thumb below.
        view.layout(0, 0, 10, 200);
        ThemePreview preview = new ThemePreview(new ScrollStyle(0, 0, 4f));
        ThemeScrollbarController scrollbar = new ThemeScrollbarController(view, preview);
        assertSame(scrollbar, view.scrollbar);
        assertTrue(scrollbar.layout.cache.isEmpty());
        scrollbar.items = List.of("A", "B");
        // The viewport spans 0.25 to 0.5 vertically, which over 200 px gives a thumb from 50 to
        // 100.
        preview.viewport.set(0f, 0.25f, 1f, 0.5f);
        scrollbar.setViewWidth(10);
        assertEquals(new android.graphics.RectF(0f, 50f, 10f, 100f), scrollbar.thumb);
        // Two items over a height of 200 give 100 each, and laying them out fills the cache with
        // two entries.
        assertEquals(100f, scrollbar.itemHeight, 0f);
        assertEquals(2, scrollbar.layout.cache.size());
        // A null event is not handled.
        assertFalse(scrollbar.handleTouch(null));
    }
}
