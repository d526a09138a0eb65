package dralalio.launcher.theming

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.ViewModel
import dralalio.launcher.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's theme state: the wallpaper's look, read from its colours, and whether the device is
 * a small (non-tablet) one.
 */
class ThemeViewModel(context: Context) : ViewModel() {
    /**
     * The wallpaper is read once, when the model is made; the flow starts with that value.
     */
    private val wallpaperState = MutableStateFlow(LoadedWallpaper(isWallpaperDark(context)))

    val wallpaperLoaded: StateFlow<LoadedWallpaper> = wallpaperState

    val isMini: Boolean = !context.resources.getBoolean(R.bool.is_tablet)

    private fun isWallpaperDark(context: Context): Boolean {
        val colors = try {
            WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
        } catch (e: RuntimeException) {
            null
        } catch (e: LinkageError) {
            // A runtime without the wallpaper service: the wallpaper's look is unknown.
            null
        } ?: return false
        // Dark only when the wallpaper hints it supports a dark theme; null colours give false.
        return colors.colorHints and WallpaperColors.HINT_SUPPORTS_DARK_THEME != 0
    }
}
