/*
 * Exposes one shared SharedResource through a static instance; its LazyValue builds the resource
 * with ResourceInitializer on first get, and warmUp forces that build early.
 */
package app.ui;

public final class SingletonHolder implements ValueProvider {
    public static final SingletonHolder instance = new SingletonHolder();
    public final LazyValue holder = new LazyValue(new ResourceInitializer());

    public SingletonHolder() {
    }

    public static final void warmUp() {
        instance.get();
    }

    @Override
    public final SharedResource get() {
        return (SharedResource) this.holder.getValue();
    }
}
