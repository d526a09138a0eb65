package app.ui;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's background coroutine scope: work launched on it runs on the context it was built
 * with (the background dispatcher in the app).
 */
public class BackgroundRunner implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public BackgroundRunner(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
