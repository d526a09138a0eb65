/*
 * Walks the usage events the system reports between start and end. Each event becomes a labelled
 * UsageEventItem with its timestamp, and the items come back in the order the system gives them.
 */
package app.ui

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the device's usage events between start and end: each app moved to the foreground or
 * background, in time order (kind 1).
 */
class UsageEventsTask(
    private val report: DebugReport,
    private val start: Long,
    private val end: Long,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> List<UsageEventItem> {
    override suspend fun invoke(scope: CoroutineScope): List<UsageEventItem> {
        val manager = report.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val events = manager.queryEvents(start, end) ?: return emptyList()
        val items = ArrayList<UsageEventItem>()
        // getNextEvent fills this one Event in place, so each event's fields are copied into a new
        // item before the next call.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // Resumed and paused events get words; any other event shows its type number after
            // "event".
            val what = when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> "resumed"
                UsageEvents.Event.ACTIVITY_PAUSED -> "paused"
                else -> "event ${event.eventType}"
            }
            items.add(UsageEventItem("${event.packageName} $what", event.timeStamp))
        }
        return items
    }
}
