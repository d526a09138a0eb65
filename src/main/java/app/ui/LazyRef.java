package app.ui;

import java.util.function.Supplier;

/**
 * A lazy value: made by its supplier on first use, then kept.
 */
public final class LazyRef implements Lazy {
    private Supplier<Object> supplier;
    private Object value;

    public LazyRef(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object getValue() {
        // supplier doubles as the flag that the value is not made yet. It is cleared only after
        // get() returns, so a throwing supplier is called again next time.
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        // True only after the supplier has returned once.
        return supplier == null;
    }
}
