package app.ui

import dralalio.launcher.themes.ThemesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the themes for the themes screen; premium themes are unlocked for a premium user.
 */
class LoadThemesBlock(
    private val activity: ThemesActivity,
    private val isPremium: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<Theme> {
    /**
     * Runs in the caller's coroutine; isPremium is the value given when the block was built.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Theme> =
        activity.themesController.loadThemes(isPremium)
}
