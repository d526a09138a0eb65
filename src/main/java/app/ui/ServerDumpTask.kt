package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the backend for its status, by kind: 0 the status line of its answer, 1 the body it
 * sent.
 */
class ServerDumpTask(private val report: DebugReport, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val probe = BackendProbe.get("v2/status")
        // Any kind other than 0 gives the body, not just kind 1.
        return when (kind) {
            // For example, "HTTP 200 OK".
            0 -> "HTTP ${probe.code} ${probe.message}"
            else -> probe.body
        }
    }
}
