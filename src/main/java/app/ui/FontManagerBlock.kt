package app.ui

import dralalio.launcher.text.FontManagerImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Font work run in the font manager's scope. Kind 1 loads the clock font from the settings.
 */
class FontManagerBlock(
    private val kind: Int,
    completion: Continuation<*>?,
    private val manager: FontManagerImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind, not only 1, falls to this branch and loads the clock font.
        when (kind) {
            else -> manager.applyClockFont()
        }
    }
}
