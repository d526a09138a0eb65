/*
 * Checks the app injector's bindings: a type built by a factory receives the injector's own
 * instances of its dependencies, and secondary types resolve to the same object as their primary
 * type.
 */
package app.ui;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.core.LauncherApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Injector injector = LauncherApplication.injector;

    /**
     * Looks up a type in the application's shared injector by its class key, with both extra
     * arguments null.
     */
    private Object get(Class type) {
        return injector.get(ClassKey.of(type), null, null);
    }

    @Test
    public void serviceFactoryCaseTakesItsDependenciesFromTheInjector() {
        // ServiceRegistry binds AppLabelCache to ServiceFactory case 0
        PreferencesController built = (PreferencesController) get(AppLabelCache.class);
        // Each dependency must be the very instance the injector gives out for that type, not
        // another object of it.
        assertSame(get(Context.class), built.context);
        assertSame(get(SharedPreferences.class), built.preferences);
        assertSame(get(DataRepository.class), built.repository);
        assertSame(get(SerializableTag.class), built.serializableTag);
    }

    @Test
    public void optionCallbacksAddTypesThatResolveToTheSameInstance() {
        // SupportDialogDispatcher(16), Entry(3) and Dispatcher 24's TypeBinder add secondary types
        assertSame(get(IconRepository.class), get(FilterKindSixteen.class));
        assertSame(get(AppLabelCache.class), get(LabelCacheSource.class));
        assertSame(get(AppLoader.class), get(AppSource.class));
    }
}
