package app.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity

/**
 * A settings preference that lets the user pick the apps of a category (kind): it suggests apps
 * (filterLeisureApps), lists the candidates (isLeisureApp), keeps the selection, and turns the
 * usage breaker on for it. Its key (packageName) is also the settings page it opens.
 */
abstract class AppCategoryPreference(
    val scope: CoroutineScope,
    val kind: Int,
    val settings: AppComponents,
) : View.OnClickListener {

    /**
     * Example: kind 3 gives "app_category_3". onClick opens the settings page of that name.
     */
    val packageName: String = "app_category_$kind"

    /**
     * One stored set per kind, so categories never share a selection.
     */
    val selectionKey: String = "dralalio.launcher.key.APP_CATEGORY_SELECTION_$kind"

    val preferences: PreferenceStore = PreferenceStore(settings.preferences)

    /** Work on views runs here, on the main thread. */
    val viewScope: CoroutineScope = CoroutineScope(SupervisorJob() + MainLooperDispatcher.INSTANCE)

    /** The package names the user selected. */
    val selectedApps: MutableSet<String> = preferences.getStringSet(selectionKey)

    abstract val categories: List<AppCategoryItem>

    /** The apps suggested for the category, from all apps. */
    abstract suspend fun ArrayList<AppInfo>.filterLeisureApps(): List<AppInfo>

    /** Whether an app is offered for the category. */
    abstract fun AppInfo.isLeisureApp(): Boolean

    /**
     * Suggestions come from filterLeisureApps, while candidates use isLeisureApp. The two lists
     * can therefore differ.
     */
    suspend fun suggestApps(apps: ArrayList<AppInfo>): List<AppInfo> = apps.filterLeisureApps()

    fun candidates(apps: List<AppInfo>): List<AppInfo> = apps.filter { it.isLeisureApp() }

    fun categoryState(): CategoryState = CategoryState(this)

    /** Turns the breaker on; true when it handled the request. */
    open fun activateBreaker(): Boolean = false

    /** Opens the category's selection page. */
    override fun onClick(v: View) {
        SettingsActivity.launchPage(packageName, null)
    }

    /** Turns the usage breaker on for the selected apps. */
    suspend fun breakerCoroutine() {
        // Saves the category state first, so the stored selection is in place before the breaker
        // flag turns on.
        categoryState().save()
        preferences.putBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", true)
    }

    /**
     * Shows the wellbeing initiative's join prompt and waits until it is closed; closing it
     * records the time, so it is not shown again for a year.
     */
    suspend fun promptCoroutine(v: View) {
        // The cast assumes the component hands out a SharedContractImpl. Anything else throws
        // ClassCastException.
        val queue = settings.sharedContract as SharedContractImpl
        val context = v.context
        queue.forward(null, Function { builder ->
            val dialog = builder as DialogBuilder
            dialog.setTitle(context.getText(R.string.wellbeing_join_title))
            DialogHelper.setMessageOnce(dialog, context.getText(R.string.wellbeing_join_message), 6)
            Defaults.INSTANCE
        })
        // Written only after forward returns. If forward throws, no timestamp is recorded and the
        // prompt can show again.
        preferences.putLong("dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", System.currentTimeMillis())
    }
}
