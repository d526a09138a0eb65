package app.ui

import android.content.Context
import android.content.pm.InstallSourceInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads how the app was installed, by kind: 0 (for a report) its InstallSourceInfo, 1 (for an
 * activity) whether the Play Store installed it.
 */
class InstallInfoTask<T> private constructor(private val context: Context, private val kind: Int) : suspend (CoroutineScope) -> T {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        // getInstallSourceInfo needs API 30 and throws NameNotFoundException for an unknown
        // package.
        val info = context.packageManager.getInstallSourceInfo(context.packageName)
        return when (kind) {
            // The unchecked cast holds only when kind matches its factory: kind 0 with the report
            // one, any other kind with the activity one.
            0 -> info
            else -> (info.installingPackageName == "com.android.vending")
        } as T
    }

    companion object {
        operator fun invoke(report: DebugReport, completion: Continuation<*>?, kind: Int): InstallInfoTask<InstallSourceInfo> =
            InstallInfoTask(report.context, kind)

        operator fun invoke(context: BaseActivity, completion: Continuation<*>?, kind: Int): InstallInfoTask<Boolean> =
            InstallInfoTask(context, kind)
    }
}
