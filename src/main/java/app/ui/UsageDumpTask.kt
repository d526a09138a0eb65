package app.ui

import android.app.usage.UsageStatsManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sums the device's app usage of the last week (kind 14): one line per app with its foreground
 * minutes, most used first.
 */
class UsageDumpTask(private val report: DebugReport, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val manager = report.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val end = System.currentTimeMillis()
        // A week in ms: 7 × 24 × 60 × 60 × 1000 = 604,800,000. The 1000L makes the product a Long.
        val stats = manager.queryAndAggregateUsageStats(end - 7 * 24 * 60 * 60 * 1000L, end)
        if (stats.isEmpty()) return "No usage stats."
        // Minutes round down: 119,999 ms in the foreground shows as 1 min.
        return stats.values.sortedByDescending { it.totalTimeInForeground }
            .joinToString("\n") { "${it.packageName}: ${it.totalTimeInForeground / 60000} min" }
    }
}
