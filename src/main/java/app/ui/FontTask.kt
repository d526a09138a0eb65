package app.ui

import dralalio.launcher.text.FontFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Font work of the font settings. Kind 1 loads the clock font from the settings.
 */
class FontTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val fragment: FontFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind, not only 1, falls to this branch and loads the clock font.
        when (kind) {
            else -> fragment.applyClockFont()
        }
    }
}
