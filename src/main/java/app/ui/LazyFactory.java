package app.ui;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A lazily built value, built once by its initializer (see LazyValue). The constructor takes the
 * initializer, a lock that is not used (building synchronizes on the value) and a defaults mask.
 */
public final class LazyFactory implements Lazy<Object> {
    private final LazyValue value;

    public LazyFactory(Executable initializer, Object lock, int defaultsMask) {
        this.value = new LazyValue(initializer);
    }

    /**
     * A lazy value for the initializer (an Executable, a Provider or a Kotlin Function0); every
     * thread-safety mode gets the synchronized one.
     */
    public static LazyValue create(int mode, Object initializer) {
        // Executable is tried first, then Provider. Anything else must be a Function0, or the cast
        // throws.
        if (initializer instanceof Executable) {
            return new LazyValue((Executable) initializer);
        }
        if (initializer instanceof Provider) {
            // Provider and Function0 are adapted to Executable by method reference, so one
            // LazyValue type serves all three.
            return new LazyValue(((Provider) initializer)::create);
        }
        return new LazyValue(((Function0) initializer)::invoke);
    }

    @Override
    public Object getValue() {
        // The first call builds the value, on whichever thread asks.
        return value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return value.isInitialized();
    }
}
