package dralalio.launcher.core;

import android.app.Application;
import android.content.Context;

import app.ui.AppBindings;
import app.ui.Binding;
import app.ui.ClassKey;
import app.ui.Component;
import app.ui.Descriptor;
import app.ui.Injector;
import app.ui.LauncherApplicationCompanion;
import app.ui.ServiceRegistry;
import app.ui.SharedContract;

import java.util.Arrays;
import java.util.Collections;

import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * The program's start: builds the app's injector over the binding registry and the application
 * context, and loads every type it binds into koin-core, so that get() and inject() anywhere
 * return the registry's instances.
 */
public class LauncherApplication extends Application {
    public static final LauncherApplicationCompanion Companion = new LauncherApplicationCompanion();

    /**
     * Turns on the debug-only dumps and checks that the code gates on it.
     */
    public static boolean enabled;

    /**
     * Static, so code without a context reaches the same injector. It is set in onCreate and is
     * null before then.
     */
    public static Injector injector;

    @Override
    public void onCreate() {
        super.onCreate();
        Component contextComponent = new Component();
        // Context and Application both resolve to this same object, each bound as a single.
        contextComponent.add(new Binding(new Descriptor(ClassKey.of(Context.class), null, (i, s) -> this, Descriptor.SINGLE)));
        contextComponent.add(new Binding(new Descriptor(ClassKey.of(Application.class), null, (i, s) -> this, Descriptor.SINGLE)));
        // The three components are passed in this order, with the context bindings last.
        injector = new Injector(Arrays.asList(AppBindings.create(), ServiceRegistry.registry, contextComponent));
        // The dialog queue learns each screen from the lifecycle callbacks it registers, so it is made before any screen.
        injector.get(ClassKey.of(SharedContract.class), null, null);

        // Each type is a koin factory that asks the app's injector, which keeps its own singles.
        Module module = new Module(false);
        for (KClass type : injector.keys()) {
            // Root scope, no qualifier and no secondary types, so koin finds each definition only
            // by its exact KClass. The lambda captures its own type.
            BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), type, null,
                    (scope, parameters) -> injector.get(type, null, null), Kind.Factory, Collections.emptyList());
            // Registers the factory under its primary type only.
            module.indexPrimaryType(new FactoryInstanceFactory(definition));
        }
        // Stopping first lets startKoin succeed even if koin is already running in this process.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(app -> {
            app.modules(module);
            return kotlin.Unit.INSTANCE;
        });
    }
}
