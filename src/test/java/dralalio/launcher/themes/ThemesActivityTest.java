/*
 * Robolectric tests that drive ThemesActivity from its theme list to its apply button, then check
 * what applying wrote to the app preferences, the analytics log and the ThemeManager from the
 * app's injector. open() builds the activity and waits for it to load. apply() can swap the list
 * for one chosen theme before clicking apply, and with() builds such a theme from a loaded one.
 * Both helpers pump the main looper in fixed steps and also sleep in real time, so work running
 * off the main thread gets time to finish. That work's results are then delivered on the looper.
 */
package dralalio.launcher.themes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.ui.AppPreferences;
import app.ui.ClassKey;
import app.ui.FileWallpaper;
import app.ui.Theme;
import app.ui.ThemeFont;
import app.ui.ThemeState;
import app.ui.ThemeViewHolder;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.theming.ThemeManager;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {
    /**
     * Runs at most 200 rounds of 50 ms looper time plus 10 ms of real sleep, about 10 s simulated,
     * and stops early once the condition holds. If the condition is still false after the last
     * round, the assertion fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * Has no condition to check, so it always runs all 30 rounds, 1.5 s of looper time. It is used
     * after actions that leave no flag to wait on.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static SharedPreferences prefs() {
        return AppPreferences.of(RuntimeEnvironment.getApplication());
    }

    /**
     * The tests clear lastWallpaper through one call and read it through another, so they rely on
     * every call returning the same ThemeManager.
     */
    private static ThemeManager themeManager() {
        return (ThemeManager) LauncherApplication.injector.get(ClassKey.of(ThemeManager.class), null, null);
    }

    /**
     * setup() runs create, start and resume. The wait needs at least two themes and one laid-out
     * row, because the tests read items 0 and 1 and the view holder of child 0.
     */
    private ThemesActivity open() throws InterruptedException {
        ThemesActivity a = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        waitFor(() -> a.themeAdapter.items.size() >= 2 && a.recyclerView.getChildCount() > 0);
        return a;
    }

    /** Replaces the list with one theme and applies it through the apply button. */
    private static void apply(ThemesActivity a, Theme theme) throws InterruptedException {
        // With null the loaded list stays as it is and the button applies the current selection.
        // applyingFreeThemeStoresItAndGoesHome expects that selection to be "daylight".
        if (theme != null) {
            a.themeAdapter.items.submit(List.of(theme));
            settle();
        }
        a.applyButton.performClick();
        settle();
    }

    /**
     * Copies every field of t except the wallpaper and the label font, which are replaced.
     */
    private static Theme with(Theme t, ThemeWallpaper wallpaper, ThemeFont labelFont) {
        return new Theme(t.id, t.name, t.premium, t.unlocked, wallpaper, labelFont, t.clockFont, t.settings, t.colorOverride, t.icons);
    }

    @Test
    public void opensAndShowsFreeAndLockedThemes() throws Exception {
        ThemesActivity a = open();
        Theme first = a.themeAdapter.items.get(0), second = a.themeAdapter.items.get(1);
        assertEquals("daylight", first.id);
        assertTrue(first.unlocked);
        assertEquals("midnight", second.id);
        assertFalse(second.unlocked);
        // Binding position 0 shows that the first visible row is bound to the first theme.
        ThemeViewHolder holder = (ThemeViewHolder) a.recyclerView.getChildViewHolder(a.recyclerView.getChildAt(0));
        assertEquals(0, holder.getBindingAdapterPosition());
        assertFalse(a.isFinishing());
    }

    @Test
    public void applyingFreeThemeStoresItAndGoesHome() throws Exception {
        ThemesActivity a = open();
        ShadowLog.clear();
        // Passing null applies the free "daylight" theme. Its font, its flags and the 100 percent
        // icon size must all end up stored.
        apply(a, null);
        assertEquals("theme_sans_light", prefs().getString(dralalio.launcher.text.FontManagerImpl.KEY_LABEL_FONT, null));
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("theme_applied ")));
        assertEquals("daylight", prefs().getString(ThemeState.KEY_APPLIED_THEME, null));
        assertFalse(prefs().getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", true));
        assertEquals(100, prefs().getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", -1));
        assertEquals(1, prefs().getInt("dralalio.launcher.key.ICON_SHAPE", -1));
        assertEquals(2, prefs().getInt("dralalio.launcher.key.DARK_TEXT_MODE", -1));
        assertTrue(themeManager().lastWallpaper instanceof FileWallpaper);
        assertFalse(a.getApplyingTheme());
        assertTrue(a.isFinishing());
        // Finishing alone is not enough: the activity must also have started a home intent.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertNotNull(home);
    }

    @Test
    public void lockedThemeShowsPromptAndChangesNothing() throws Exception {
        ThemesActivity a = open();
        // Item 1 is the locked "midnight" theme. Applying it must open a dialog and write no
        // applied-theme key and no wallpaper.
        apply(a, a.themeAdapter.items.get(1));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(prefs().getString(ThemeState.KEY_APPLIED_THEME, null));
        assertNull(themeManager().lastWallpaper);
        assertFalse(a.isFinishing());
    }

    @Test
    public void unresolvableFontOrMissingWallpaperStopsApply() throws Exception {
        ThemesActivity a = open();
        Theme daylight = a.themeAdapter.items.get(0);
        // With a label font that cannot be resolved, the wallpaper still reaches the ThemeManager.
        // The applied-theme key is still unset when checked after both failed attempts.
        apply(a, with(daylight, daylight.wallpaper, new ThemeFont("no_such_font", null)));
        assertNotNull(themeManager().lastWallpaper);
        // Clearing the wallpaper here lets the next assertion show that a missing embedded
        // wallpaper file sets no wallpaper at all.
        themeManager().lastWallpaper = null;
        apply(a, with(daylight, new ThemeWallpaper.Embedded("/no/such/wallpaper.png"), daylight.labelFont));
        assertNull(themeManager().lastWallpaper);
        assertNull(prefs().getString(ThemeState.KEY_APPLIED_THEME, null));
        assertFalse(a.getApplyingTheme());
        assertFalse(a.isFinishing());
        // The list still holds the single substituted theme, because a failed apply neither
        // finishes the activity nor reloads the list.
        assertEquals(1, a.themeAdapter.items.size());
        // cancelled midway, at the font download: the flags are reset and touches restored
        a.themeAdapter.items.submit(List.of(with(daylight, daylight.wallpaper, new ThemeFont("remote_font", "file:/font.ttf"))));
        settle();
        // Calls the suspend method directly inside runBlocking, after cancelling the scope's job.
        // The first suspension point, the remote font download, then throws CancellationException.
        assertThrows(java.util.concurrent.CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> {
            JobKt.cancel(s.getCoroutineContext(), null);
            return a.applySelectedTheme(c);
        }));
        assertFalse(a.getApplyingTheme());
        // A null touch listener means touches on the list were given back after the cancelled
        // apply.
        assertNull(shadowOf(a.recyclerView).getOnTouchListener());
        // Re-applying plain daylight shows the activity still works normally after the
        // cancellation.
        apply(a, daylight);
        assertEquals("daylight", prefs().getString(ThemeState.KEY_APPLIED_THEME, null));
    }
}
