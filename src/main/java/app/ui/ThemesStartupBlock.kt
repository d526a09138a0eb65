package app.ui

import dralalio.launcher.themes.ThemesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Startup work of the themes screen. Kind 1 loads the themes.
 */
class ThemesStartupBlock(
    private val activity: ThemesActivity,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind, not only 1, loads the themes.
        when (kind) {
            else -> activity.loadThemes()
        }
    }
}
