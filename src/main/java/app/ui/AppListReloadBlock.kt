package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Reloads the app list on the IO dispatcher, as the loader's current load job.
 */
class AppListReloadBlock(
    private val loader: AppListLoader,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.loadJob = scope.coroutineContext[Job]
        try {
            withContext(Dispatchers.IO) { loader.loadApps() }
        } finally {
            loader.loadJob = null
        }
    }
}
