package app.ui;

/**
 * One service that a provider contributes: the lazily built instance and the type it is provided
 * under.
 */
public final class ServiceBinding {
    public final LazyFactory instance;
    public final TypeKey key;

    /**
     * Both are kept as given. The binding builds nothing itself.
     */
    public ServiceBinding(LazyFactory instance, TypeKey key) {
        this.instance = instance;
        this.key = key;
    }
}
