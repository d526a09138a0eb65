package app.ui;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The context element that marks a coroutine started without dispatching.
 */
public final class UndispatchedMarker extends AbstractCoroutineContextElement {
    /**
     * With one key and one instance, every lookup by KEY finds this same marker object.
     */
    public static final CoroutineContext.Key<UndispatchedMarker> KEY = new CoroutineContext.Key<UndispatchedMarker>() {
    };
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    /**
     * Private, so INSTANCE is the only marker.
     */
    private UndispatchedMarker() {
        super(KEY);
    }
}
