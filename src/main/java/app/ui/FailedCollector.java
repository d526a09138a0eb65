package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that has failed: any value emitted to it rethrows its error.
 */
public final class FailedCollector implements FlowCollector<Object> {
    public final Throwable error;

    public FailedCollector(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        // Rethrows the stored error as it is, checked or not, so emit never returns normally.
        throw FailedCollector.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        // The cast is erased at runtime, so checked throwables pass through without being wrapped.
        throw (T) error;
    }
}
