package app.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.RegistrationOptions
import dralalio.launcher.theming.ThemeViewModel

/**
 * Base of the launcher's activities: its back dispatcher, its screen key, its theme view model
 * and system bar controller, and the handlers registered with it.
 */
abstract class LauncherBaseActivity : ComponentActivity() {
    /**
     * The kind of content that the screen shows, if it names one.
     */
    open val collectionType: Dispatch? get() = null

    /**
     * Whether the action bar's up button goes back.
     */
    open val useBackNavigation: Boolean get() = false

    /**
     * The screen's content root, once its content is set.
     */
    open val rootContainer: ViewGroup? get() = null

    /**
     * Built on first use by getBackDispatcher and reused after that.
     */
    private var backDispatcher: BackDispatcher? = null

    /**
     * The handlers registered with this screen, in order.
     */
    val registeredHandlers = ArrayList<LifecycleObserver>()

    /**
     * The screen's theme view model: the loaded wallpaper's look and the screen size class.
     */
    val viewModel: ViewModel
        get() = viewModelStore.get(THEME_VIEW_MODEL_KEY)
            ?: ThemeViewModel(applicationContext).also { viewModelStore.put(THEME_VIEW_MODEL_KEY, it) }

    /**
     * Controls this window's system bars, e.g. whether their icons are dark.
     */
    val systemBarsController: SystemBarsController
        get() = SystemBarsController(window, window.decorView)

    /**
     * Built once, so every caller shares the one wrapper around onBackPressedDispatcher.
     */
    fun getBackDispatcher(): BackDispatcher =
        backDispatcher ?: BackDispatcher(onBackPressedDispatcher).also { backDispatcher = it }

    /**
     * The key of this screen; dialogs shown for it carry it.
     */
    open fun getScreenKey(): ScreenKey = ScreenKey.of(javaClass)

    /**
     * The navigation state is the screen key itself.
     */
    fun getNavigationState(): CompletionTag = getScreenKey()

    /**
     * Registers a handler that follows this screen's lifecycle.
     */
    fun register(handler: LifecycleObserver, options: RegistrationOptions) {
        registeredHandlers.add(handler)
        // Added after the list entry, so registeredHandlers keeps registration order. An observer
        // added late still receives the events up to the current state.
        lifecycle.addObserver(handler)
    }

    /**
     * Called each time the content view is set.
     */
    open fun onContentViewChanged() {
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // Runs after the superclass, so a subclass sees the new content already in place.
        onContentViewChanged()
    }

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        // actionBar is null for a theme without one; then nothing is enabled.
        if (useBackNavigation) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onNavigateUp(): Boolean {
        if (useBackNavigation) {
            // Up then behaves exactly like back, including any back callbacks registered with the
            // dispatcher.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onNavigateUp()
    }

    companion object {
        /**
         * Key in the view model store. The store outlives configuration changes, so the getter
         * finds the same model again instead of building a new one.
         */
        const val THEME_VIEW_MODEL_KEY = "app.ui.LauncherBaseActivity.ThemeViewModel"
    }
}
