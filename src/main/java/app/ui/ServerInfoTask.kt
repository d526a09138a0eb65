package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the backend (its address from the backend setting) for its root and gives what it
 * answered: the address, the HTTP status and the time.
 */
class ServerInfoTask(private val report: DebugReport, completion: Continuation<*>?) : suspend (CoroutineScope) -> BackendProbe {
    /**
     * The empty path asks for the root. The whole probe is returned, not just its status.
     */
    override suspend fun invoke(scope: CoroutineScope): BackendProbe = BackendProbe.get("")
}
