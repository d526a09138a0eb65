package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers work is moved to.
 */
public final class DispatcherSource {
    /**
     * The standard IO dispatcher, meant for blocking disk and network work.
     */
    public static final CoroutineContext io = Dispatchers.getIO();

    private DispatcherSource() {
    }
}
