package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the icon style config after an option changed; [option] (1 to 6) says which one.
 */
class ApplyIconStyleTask(
    private val model: IconSettingsModel,
    private val group: OptionGroup,
    completion: Continuation<*>?,
    private val option: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { model.save(option) }
    }
}
