package app.ui;

/**
 * Builds the instances of the single bindings that Dispatcher kind 24 declares with
 * ModuleFactories(n): the number picks the type, and its constructor arguments come from the
 * injector.
 */
public final class ModuleFactories implements ContinuationFunction {
    public final int kind;

    public ModuleFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(Object injectorArg, Object scope) {
        Injector injector = (Injector) injectorArg;
        // Numbers 0 to 4 must match the bindings that Dispatcher kind 24 declares; any other
        // number throws.
        switch (kind) {
            case 0:
                return new AppLoader(ProviderKey.context(injector));
            case 1:
                return new IconCache(ProviderKey.context(injector));
            case 2:
                // ShortcutRepository is the only type here built without the injector's Context.
                return new ShortcutRepository();
            case 3:
                return new PackageChangeMonitor(ProviderKey.context(injector));
            case 4:
                return new ThemeRepository(ProviderKey.context(injector));
            default:
                throw new IllegalStateException("No ModuleFactories case " + kind);
        }
    }
}
