package app.ui

import android.view.ViewGroup
import dralalio.launcher.theming.ThemeManager

/**
 * Base of the launcher's full screens: the screen's type, its theme manager, the app's events and
 * a navigator; with transitions on, the content root fades in when the screen starts.
 */
abstract class BaseActivity : HostContext() {
    open val screenType: Screen? get() = null

    open val transitionEnabled: Boolean get() = false

    val themeManager: ThemeManager
        get() = getThemeProvider() as ThemeManager

    /**
     * The app's event streams (a LauncherEvents).
     */
    val events: Any
        get() = LauncherEvents.INSTANCE

    val navigator: Navigator
        get() = (getMainViewModel() as LauncherViewModel).navigator

    /**
     * The view group that holds the screen's content.
     */
    open fun rootViewGroup(): ViewGroup? = null

    override fun onStart() {
        super.onStart()
        if (transitionEnabled) {
            rootViewGroup()?.let {
                it.alpha = 0f
                it.animate().alpha(1f).setDuration(200L).start()
            }
        }
    }
}
