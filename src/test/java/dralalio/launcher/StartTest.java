/*
 * Starts the whole app under Robolectric with a wallpaper backend started before it and stopped
 * afterwards. The test resolves every injector binding, collecting all failures into one report,
 * and then checks how certain bindings are shared: a single against a factory, the Koin global
 * context against the injector, and one shortcut controller behind three keys. It then opens
 * ThemesActivity and WallpaperCollectionActivity and polls each until it shows items. Only the
 * collection titles are asserted; the theme names are just printed.
 */
package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.LauncherApps;
import android.os.Looper;
import app.ui.AppPreferences;
import app.ui.AppQueryRepository;
import app.ui.BackgroundRunner;
import app.ui.ClassKey;
import app.ui.FeedRepository;
import app.ui.Injector;
import app.ui.NougatShortcutController;
import app.ui.RecentAppsRepository;
import app.ui.SearchIndex;
import app.ui.ShortcutHost;
import app.ui.WallpaperCollectionAdapter;
import dralalio.launcher.backend.WallpaperBackendStandIn;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionInfo;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric: LauncherApplication, every bound type, then each screen.
 * `mvn -B test -Dtest=StartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Runs the main looper until the screen shows something, and returns it. */
    private static List<String> shown(Supplier<List<String>> names) throws InterruptedException {
        // Polls at most 300 times, each time advancing the main looper by 100 ms and sleeping 20
        // ms of real time so work on other threads can finish; it returns whatever is present,
        // even an empty list.
        for (int i = 0; i < 300 && names.get().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return names.get();
    }

    @Test
    public void startResolvesEveryBindingAndOpensTheScreens() throws Exception {
        // The backend is started and written into the app's preferences before the bindings and
        // screens are used.
        WallpaperBackendStandIn wallpapers = new WallpaperBackendStandIn(WallpaperBackendStandIn.DEFAULT_ROOT, 0);
        wallpapers.start();
        wallpapers.pointSettingHere(AppPreferences.of(RuntimeEnvironment.getApplication()));
        try {
            start();
        } finally {
            wallpapers.stop();
        }
    }

    private void start() throws Exception {
        Injector injector = LauncherApplication.injector;
        StringBuilder failed = new StringBuilder();
        int resolved = 0;
        for (KClass type : injector.keys()) {
            // Each RuntimeException is recorded instead of thrown, so a single run reports every
            // binding that fails.
            try {
                injector.get(type, null, null);
                resolved++;
            } catch (RuntimeException e) {
                failed.append(type).append(": ").append(e).append('\n');
            }
        }
        System.out.println("bindings resolved: " + resolved + " of " + injector.keys().size());
        // An empty failure list passes; otherwise the collected report becomes the assertion
        // message.
        assertEquals(failed.toString(), "", failed.toString());
        // a single is built once, a factory binding on every lookup; koin hands on to the injector
        assertSame(injector.get(ClassKey.of(SearchIndex.class), null, null), GlobalContext.INSTANCE.get().get(ClassKey.of(SearchIndex.class), null, null));
        assertNotSame(injector.get(ClassKey.of(BackgroundRunner.class), null, null), injector.get(ClassKey.of(BackgroundRunner.class), null, null));
        // one shortcut controller, the registry's, wired once; the registry's keys are types of what it builds
        NougatShortcutController controller = (NougatShortcutController) (RecentAppsRepository) injector.get(ClassKey.of(RecentAppsRepository.class), null, null);
        assertSame(controller, injector.get(ClassKey.of(NougatShortcutController.class), null, null));
        assertSame(controller, (ShortcutHost) injector.get(ClassKey.of(ShortcutHost.class), null, null));
        assertNotNull(controller.shortcutState);
        // The package-removed callback goes through LauncherApps and runs when the looper idles;
        // this part only fails if that callback throws.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.gone");
        shadowOf(Looper.getMainLooper()).idle();
        // The FeedRepository binding resolves to an AppQueryRepository.
        assertTrue((FeedRepository) injector.get(ClassKey.of(FeedRepository.class), null, null) instanceof AppQueryRepository);

        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        System.out.println("ThemesActivity shows: " + shown(() -> {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < themes.themeAdapter.items.size(); i++) names.add(themes.themeAdapter.items.get(i).name);
            return names;
        }));
        WallpaperCollectionActivity collections = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        List<String> titles = shown(() -> {
            WallpaperCollectionAdapter adapter = collections.collectionAdapter;
            List<String> names = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Only WallpaperCollectionInfo items are counted; adapter items of any other kind
                // are skipped.
                if (adapter.itemAt(i) instanceof WallpaperCollectionInfo) names.add(((WallpaperCollectionInfo) adapter.itemAt(i)).title);
            }
            return names;
        });
        System.out.println("WallpaperCollectionActivity shows: " + titles);
        assertEquals(List.of("Nature", "Night"), titles);
        // Neither screen finished itself during start.
        assertFalse(themes.isFinishing() || collections.isFinishing());
    }
}
