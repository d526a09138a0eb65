package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A check on the app's stored state; kind 29 tells whether the data migration has run.
 */
class ContextCheckTask(private val context: Context, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Boolean {
    /**
     * The packageName + "_preferences" file is the default SharedPreferences file. A missing key
     * reads as not migrated.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getBoolean("dralalio.launcher.key.MIGRATION_DONE", false)
}
