package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Finds the entries of an icon pack's drawable list that name no drawable of the pack
 * (kind 24).
 */
class IconValidationTask(
    private val state: IconPackState?,
    private val result: IconSetResult.Success,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> List<String> {
    /**
     * Empty when every entry resolves; a null state throws IllegalArgumentException, but only when
     * there are entries to check.
     */
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        result.drawables.filter { !requireNotNull(state).hasDrawable(it) }
}
