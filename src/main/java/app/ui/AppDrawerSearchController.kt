package app.ui

import android.content.Context
import android.content.SharedPreferences

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AppDrawerSearchController(
    val mainDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
    val appRepository: InstalledAppsSource,
    val iconProvider: GestureFilter,
    val searchRepository: ContactsSyncFilter,
    val fabSettings: FabSettings,
    val folderRepository: FolderRepository,
    val context: Context,
    val preferences: SharedPreferences,
    val appLabels: AppLabels,
    val launcherSettings: CategoryDependencies,
    val settingsRepository: SerializableTag,
    val itemFactory: ItemFactory,
    val folderRules: FolderRules,
    val appFilter: AppFilter,
    val iconResolver: InvoiceFilter,
    val googleItem: LocaleFilter,
    val searchHandler: SearchHandler,
    val launchHandler: LaunchHandler,
    deviceFilter: DeviceFilter,
) : BindingHolder {

    val lock by lazy(LazyThreadSafetyMode.NONE) { Any() }
    var binding: SearchBinding? = null

    var state: FabIconState? = null
    var isActive = false

    init {
        observeApps()
        scope.launch { state = buildFabIcon(this@AppDrawerSearchController)?.let { FabIconState(it) } }
        deviceFilter.listeners.register(this)
        launchHandler.addListener(this)
    }

    fun observeApps() {
        scope.launch {
            appRepository.observeInstalled().collectLatest {}
        }
    }

    override fun clearBinding() {
        val old = binding
        binding = null
        if (old != null) {
            old.resource.release()
        }
    }

    /**
     * Always returns a clickable icon and has four outcomes: a null item gives the add icon with
     * no description, a ShortcutInfo is mapped by its flags, and any other item starts from the
     * link icon and may be overridden before taking its own label as the description.
     */
    suspend fun resolveIconRes(item: AppInfo?, isEnabledForSearch: Boolean): FabIcon {
        if (item == null) {
            return FabIcon(R.drawable.ic_ip_act_add, isClickable = true, contentDescriptionRaw = null)
        }
        if (item is ShortcutInfo) {
            val flags = item.flags
            // Flags equal to 1 get the search-hint description, and the icon depends on whether
            // search is enabled; any other flags value gets both its icon and its label from
            // ShortcutInfo.
            if (flags == 1) {
                return FabIcon(
                    iconRes = if (isEnabledForSearch) R.drawable.ic_ip_app_ninja_sesame_app_edge else R.drawable.ic_ip_act_search,
                    isClickable = true,
                    contentDescriptionRaw = context.getString(R.string.search_apps_hint),
                )
            }
            val iconRes = ShortcutInfo.resIdFor(flags)
            val label = ShortcutInfo.labelFor(context, flags)
            return FabIcon(iconRes = iconRes, isClickable = true, contentDescriptionRaw = label)
        }
        // Items that are neither apps nor shortcut actions keep the link icon
        var iconRes = R.drawable.ic_ip_act_link_diagonal
        if (item is AppInfoKind) {
            // An app whose icon the launch handler cannot resolve falls back to the generic launch
            // icon rather than keeping the link icon.
            iconRes = launchHandler.resolve(item) ?: R.drawable.ic_ip_act_launch
        } else if (item is ShortcutAction) {
            if (item.isFolder()) {
                iconRes = R.drawable.ic_ip_act_folder
            } else if (item.launchType == 2) {
                iconRes = R.drawable.ic_ip_app_ninja_sesame_app_edge
            } else {
                // For other shortcut actions, a null from the launch handler leaves the link icon
                // in place instead of using the launch fallback.
                val resolved = launchHandler.resolve(item)
                if (resolved != null) {
                    iconRes = resolved
                }
            }
        }
        return FabIcon(
            iconRes = iconRes,
            isClickable = true,
            contentDescriptionRaw = item.label,
        )
    }

    companion object {

        @JvmStatic
        suspend fun buildFabIcon(controller: AppDrawerSearchController): FabIcon? {
            val prefs = controller.preferences
            // With the Google button preference off, null is returned, so state stays null after
            // the init coroutine finishes.
            if (!prefs.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false)) return null

            // A null first target is passed on as is and yields the add icon from resolveIconRes.
            val item = ItemLists.firstItem(controller.launcherSettings.googleButtonTargets.items) as AppInfo?
            val mode = prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1)
            val isSearchEnabled = controller.fabSettings.isEnabledForSearch()
            // The base icon is built before the mode is checked so that mode 2 can reuse its
            // content description.
            val baseIcon = controller.resolveIconRes(item, isSearchEnabled)

            // Mode 1 keeps the item's own icon; mode 2 swaps in the launcher icon when the setting allows it
            if (mode == 1 || !(controller.settingsRepository as SerializableTagImpl).current().flag) {
                return baseIcon
            }
            return when (mode) {
                2 -> FabIcon(
                    iconRes = R.drawable.ic_ip_app_dralalio_launcher,
                    isClickable = true,
                    contentDescriptionRaw = baseIcon.contentDescriptionRaw,
                )
                else -> throw SwitchCaseException(mode)
            }
        }
    }
}
