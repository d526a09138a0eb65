package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import app.ui.BackgroundRunner;
import app.ui.ClassKey;
import app.ui.Injector;
import app.ui.SearchIndex;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric: LauncherApplication, every bound type, then each screen.
 * `mvn -B test -Dtest=StartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startResolvesEveryBindingAndOpensTheScreens() {
        Injector injector = LauncherApplication.injector;
        StringBuilder failed = new StringBuilder();
        int resolved = 0;
        for (KClass type : injector.keys()) {
            try {
                injector.get(type, null, null);
                resolved++;
            } catch (RuntimeException e) {
                failed.append(type).append(": ").append(e).append('\n');
            }
        }
        System.out.println("bindings resolved: " + resolved + " of " + injector.keys().size());
        assertEquals(failed.toString(), "", failed.toString());
        // a single is built once, a factory binding on every lookup; koin hands on to the injector
        assertSame(injector.get(ClassKey.of(SearchIndex.class), null, null), GlobalContext.INSTANCE.get().get(ClassKey.of(SearchIndex.class), null, null));
        assertNotSame(injector.get(ClassKey.of(BackgroundRunner.class), null, null), injector.get(ClassKey.of(BackgroundRunner.class), null, null));

        for (Class<? extends Activity> screen : new Class[] {ThemesActivity.class, WallpaperCollectionActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            System.out.println("opened " + screen.getSimpleName());
            assertFalse(activity.isFinishing());
        }
    }
}
