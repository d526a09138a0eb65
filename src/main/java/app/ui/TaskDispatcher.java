package app.ui;

/**
 * Runs tasks on the thread or pool that it stands for: a coroutine dispatcher that hands its
 * tasks to the shared background pool (kotlinx.coroutines' Default dispatcher).
 */
public class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Hands over both context and block, so Default's own scheduling applies unchanged.
        kotlinx.coroutines.Dispatchers.getDefault().dispatch(context, block);
    }
}
