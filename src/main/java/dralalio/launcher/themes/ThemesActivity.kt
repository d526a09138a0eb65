/*
 * Shows a list of theme previews that snap into place, and applies the centred theme to the
 * launcher. onCreate inflates the layout and wires the list, snap helper, clickable zones and
 * adapter. It then either starts loading at once or waits on the onboarding guide. Applying runs
 * applySelectedTheme, then applyTheme, then wallpaper, label font, clock font, layout and
 * preference settings, and icons. It ends by storing the theme id, logging an event, emitting
 * themeApplied, navigating home and finishing. The snapped position is saved to a view model in
 * onDestroy and restored by loadThemes.
 */
package dralalio.launcher.themes

import android.app.WallpaperManager
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivityTracker
import app.ui.Analytics
import app.ui.AppListLoader
import app.ui.AppListReloadBlock
import app.ui.ApplyClickListener
import app.ui.BackgroundTintDrawable
import app.ui.BaseActivity
import app.ui.BlockingTouchListener
import app.ui.BuiltInFont
import app.ui.CachedImage
import app.ui.ChangeNotifier
import app.ui.DownloadedFont
import app.ui.DrawableWallpaper
import app.ui.ErrorReporter
import app.ui.FavoritesLayout
import app.ui.FavoritesLayoutImpl
import app.ui.FileWallpaper
import app.ui.FlowProvider
import app.ui.FontManager
import app.ui.FontManagerBlock
import app.ui.GuideCallbackAdapter
import app.ui.GuideFinishedCallback
import app.ui.IconPack
import app.ui.IconPackManager
import app.ui.ImageDrawables
import app.ui.ImageError
import app.ui.ImageErrors
import app.ui.ImageSuccess
import app.ui.InsetsListener
import app.ui.LauncherEvents
import app.ui.LayoutListener
import app.ui.LicenseRepository
import app.ui.ListenerRegistry
import app.ui.LoadThemesBlock
import app.ui.OnboardingState
import app.ui.OnboardingStateImpl
import app.ui.PreviewDownloader
import app.ui.PreviewLayoutListener
import app.ui.RubberBandEdgeEffectFactory
import app.ui.RubberBandScrollCallback
import app.ui.Screen
import app.ui.ScreenGuide
import app.ui.ScreenGuideImpl
import app.ui.ScreenMetrics
import app.ui.ScreenMetricsReader
import app.ui.ScreenRoutes
import app.ui.SdkLevels
import app.ui.TaskDispatcher
import app.ui.Theme
import app.ui.ThemeCache
import app.ui.ThemeFlowTransform
import app.ui.ThemeFont
import app.ui.ThemeIcons
import app.ui.ThemeSnapHelper
import app.ui.ThemeState
import app.ui.ThemeViewHolder
import app.ui.ThemesAdapter
import app.ui.ThemesController
import app.ui.ThemesScrollListener
import app.ui.ThemesScrollState
import app.ui.ThemesStartupBlock
import app.ui.ThemesActivityCompanion
import app.ui.ThemesSuspendBlock
import app.ui.UpgradePrompt
import app.ui.WallpaperImages
import dralalio.launcher.R
import dralalio.launcher.screen.CustomExtendedFab
import dralalio.launcher.text.FontManagerImpl
import dralalio.launcher.theming.ThemeManagerImpl
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.ui.RubberBandListLayoutManager
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class ThemesActivity : BaseActivity() {

    companion object : ThemesActivityCompanion {
    }

    private val themeCache: ThemeCache by inject()
    private val previewDownloader: PreviewDownloader by inject()
    private val favoritesLayout: FavoritesLayout by inject()
    private val onboardingState: OnboardingState by inject()
    private val screenGuide: ScreenGuide by inject()
    private val screenRoutes: ScreenRoutes by inject()
    private val taskDispatcher: TaskDispatcher by inject()
    private val iconPackManager: IconPackManager by inject()
    private val appListLoader: AppListLoader by inject()
    val fontManager: FontManager by inject()
    private val flowProvider: FlowProvider by inject()
    private val licenseRepository: LicenseRepository by inject()
    private val upgradePrompt: UpgradePrompt by inject()
    private val themeState: ThemeState by inject()
    private val errorReporter: ErrorReporter by inject()
    private val analytics: Analytics by inject()
    /**
     * Kept in a view model so it survives activity recreation. onDestroy writes the snapped
     * adapter position here, with -1 when none is snapped, and loadThemes reads it back.
     */
    private val themesScrollState: ThemesScrollState by viewModels()
    /**
     * True while applyTheme runs. restartWithAnimation checks it, and every exit path of
     * applyTheme and applySelectedTheme sets it back to false.
     */
    var applyingTheme = false
    lateinit var guidelineTop: Guideline
    lateinit var guidelineBottom: Guideline
    lateinit var backgroundTintView: View
    lateinit var themePreviewDummy: View
    lateinit var clickableZonesView: ClickScrollView
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var recyclerView: RecyclerView
    lateinit var applyButton: CustomExtendedFab
    lateinit var scrollHelper: ThemeSnapHelper
    lateinit var layoutMetrics: ScreenMetrics
    lateinit var themesController: ThemesController
    lateinit var themeAdapter: ThemesAdapter
    /**
     * Built once, when the activity object is constructed, before onCreate runs.
     */
    val visibleThemesFlow = flowProvider.create(2, ThemeFlowTransform(8))
    lateinit var rootView: ConstraintLayout
    var pendingScrollPosition = -1
    /**
     * Passed together with the restored position to scrollToPositionWithOffset in loadThemes. The
     * shown code never changes it from 0.
     */
    var scrollOffset = 0
    override val screenType: Screen = Screen.THEMES

    override val transitionEnabled: Boolean = true

    val interpolator = AccelerateDecelerateInterpolator()

    val scrollListener = ThemesScrollListener(this)

    /**
     * Applies whichever theme the snap helper has centred. It does nothing if no view is snapped
     * or the holder has no adapter position. A locked theme shows the upgrade prompt instead
     * of being applied.
     */
    suspend fun applySelectedTheme() {
        // The snap helper decides which child counts as selected, so the choice matches what the
        // user sees centred.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val snapView = scrollHelper.findSnapView(layoutManager) ?: return
        // Assumes every child of the list is a ThemeViewHolder; any other holder type would fail
        // this cast.
        val holder = recyclerView.getChildViewHolder(snapView) as ThemeViewHolder
        // Is NO_POSITION when the item is being removed or the adapter has pending changes, so
        // nothing is applied then.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val selectedTheme = themeAdapter.items.get(position)
        if (!selectedTheme.unlocked) {
            // A locked theme never reaches applyTheme; the prompt is anchored to the apply button
            // instead.
            upgradePrompt.show(applyButton, 6)
            return
        }
        // Touches on the list are swallowed while the theme is being applied
        recyclerView.setOnTouchListener(BlockingTouchListener.INSTANCE)
        // Brings the chosen item fully into place while touches are blocked, so the user cannot
        // scroll away mid-apply.
        recyclerView.smoothScrollToPosition(position)
        holder.loadingIndicator.show()
        try {
            applyTheme(selectedTheme)
        } finally {
            // Also when applyTheme throws, the flags and the font pause are reset and touch
            // handling is restored.
            themeState.applying = false
            fontManager.setUpdatesPaused(false)
            applyingTheme = false
            holder.loadingIndicator.hide()
            recyclerView.setOnTouchListener(null)
        }
    }

    /**
     * The license is read first so LoadThemesBlock can build the list with the premium flag, off
     * the main thread on Dispatchers.Default. The saved position is restored only after the items
     * are submitted; with -1, meaning none was saved, the list keeps its default position.
     */
    suspend fun loadThemes() {
        val isPremium = licenseRepository.license().isPremium
        val themes = withContext(Dispatchers.Default, LoadThemesBlock(this, isPremium, null))
        themeAdapter.items.submit(themes)
        val layoutManager = recyclerView.layoutManager
        val position = themesScrollState.position
        if (layoutManager is LinearLayoutManager && position != -1) {
            layoutManager.scrollToPositionWithOffset(position, scrollOffset)
        }
    }

    /**
     * Steps run in a fixed order: wallpaper, label font, clock font, then settings and icons. If
     * one of the first three fails, the method resets the flags and returns, and the steps already
     * done stay applied. For example, a failing clock font leaves the new wallpaper and label font
     * in place.
     */
    suspend fun applyTheme(theme: Theme) {
        applyingTheme = true
        themeState.applying = true
        fontManager.setUpdatesPaused(true)
        val wallpaper = theme.wallpaper
        var ok = applyWallpaper(wallpaper)
        if (!ok) {
            themeState.applying = false
            fontManager.setUpdatesPaused(false)
            applyingTheme = false
            return
        }
        ok = applyFont(theme.labelFont)
        if (!ok) {
            themeState.applying = false
            fontManager.setUpdatesPaused(false)
            applyingTheme = false
            return
        }
        ok = loadClockFont(theme.clockFont)
        if (!ok) {
            themeState.applying = false
            fontManager.setUpdatesPaused(false)
            applyingTheme = false
            return
        }
        val settings = theme.settings
        val colorOverride = theme.colorOverride
        // Runs only when the theme sets a top padding. The value is saved, read back with 1.0 as
        // the default, and multiplied by the available height. For example, 0.25 of 1600 px gives
        // 400 px before coerceTopPadding clamps it.
        settings.favoritesTopPadding?.let {
            val layout = favoritesLayout as FavoritesLayoutImpl
            layout.preferences
                    .edit()
                    .putFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", it.toFloat())
                    .apply()
            val percentage = layout.preferences.getFloat("dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE", 1.0f)
            layout.topPadding = layout.coerceTopPadding((layout.availableHeight() * percentage).roundToInt())
            val listeners = layout.listeners.items
            if (listeners.isNotEmpty()) {
                // Listeners are told about the new padding in reverse registration order.
                for (index in listeners.size - 1 downTo 0) {
                    (listeners[index] as LayoutListener).onLayoutChanged()
                }
            }
        }
        // This editor collects the color override, labels, icon size and icon shape, and commits
        // them together with apply further down.
        val editor = preferences.edit()
        editor.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", colorOverride)
        // Ordinal 0 leaves the existing label setting untouched, 1 forces labels visible, and 2
        // hides them.
        when (settings.labels.ordinal) {
            0 -> {}
            1 -> editor.putBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
            2 -> editor.putBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", true)
            else -> throw NoWhenBranchMatchedException()
        }
        // Maps textColor ordinal 0 to mode 1 and ordinal 1 to mode 2. The mode is written to the
        // theme manager's own preferences, and then refresh is called.
        val darkTextMode = when (settings.textColor.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
        val themeManagerImpl = themeManager as ThemeManagerImpl
        themeManagerImpl.preferences
                .edit()
                .putInt("dralalio.launcher.key.DARK_TEXT_MODE", darkTextMode)
                .apply()
        themeManagerImpl.refresh(false)
        editor.putInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", settings.iconSizePercentage)
        // A theme without an icon shape falls back to shape id 3.
        editor.putInt("dralalio.launcher.key.ICON_SHAPE", settings.iconShape?.id ?: 3)
        editor.apply()
        // Icons are applied and the app list reloaded before the theme id is stored and the change
        // is announced.
        applyIcons(theme.icons)

        // The id is written only after every step above has finished; notifyChanged then tells
        // listeners about the new theme.
        val themeId = theme.id
        themeState.applying = false
        themeState.store.preferences
                .edit()
                .putString("dralalio.launcher.key.sbg36J6Xtn", themeId)
                .apply()
        themeState.notifyChanged(false)
        val bundle = Bundle()
        bundle.putString("item_id", themeId)
        analytics.logEvent("theme_applied", bundle)
        applyingTheme = false
        (events as LauncherEvents).themeApplied.emit(true)
        navigator.navigate(screenRoutes.home())
        finish()
        // Font updates are resumed only after finish. applySelectedTheme's finally block then
        // resets the same flags again, which changes nothing on this path.
        fontManager.setUpdatesPaused(false)
    }

    /**
     * Returns false when the image cannot be loaded, after reporting the error, or when an
     * embedded file is missing, which is not reported. Returns true once a wallpaper has been
     * handed to the theme manager.
     */
    suspend fun applyWallpaper(wallpaper: ThemeWallpaper): Boolean {
        // Both the home and the lock screen where the platform supports it
        val which = if (SdkLevels.wallpaperFlagsSupported) WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK else null
        when (wallpaper) {
            is ThemeWallpaper.WallpaperCollection -> {
                val image = when (val result = WallpaperImages.load(this, wallpaper, 2, true)) {
                    is ImageSuccess -> result
                    is ImageError -> {
                        errorReporter.report(null, ImageErrors.throwableOf(result))
                        return false
                    }
                }
                val diskCacheKey = image.diskCacheKey
                // Without a disk cache key there is no cache lookup, so the image goes straight to
                // the drawable path below.
                val cached = if (diskCacheKey == null) {
                    null
                } else {
                    withContext<CachedImage?>(Dispatchers.IO, ThemesSuspendBlock(this, diskCacheKey, null))
                }
                // A cache miss falls back to the decoded image turned into a drawable.
                if (cached == null) {
                    val drawable = ImageDrawables.toDrawable(image.image, resources)
                    themeManager.setWallpaper(DrawableWallpaper(drawable), which)
                    return true
                }
                // use closes the cached entry after setWallpaper returns, also when it throws.
                cached.use {
                    val snapshot = cached.snapshot
                    if (snapshot.closed) {
                        throw IllegalStateException("snapshot is closed")
                    }
                    // Takes the entry's clean file at index 1 as the wallpaper source.
                    val file = snapshot.entry.cleanFiles[1].toFile()
                    themeManager.setWallpaper(FileWallpaper(file), which)
                }
                return true
            }
            is ThemeWallpaper.Embedded -> {
                // The theme's own path must exist on disk. Otherwise the method returns false and
                // applyTheme stops before touching the fonts.
                val file = File(wallpaper.path)
                if (file.exists()) {
                    themeManager.setWallpaper(FileWallpaper(file), which)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Resolves the clock font with the flag set to true, where applyFont passes false. A resolve
     * failure is reported and returns false, which stops applyTheme.
     */
    suspend fun loadClockFont(font: ThemeFont): Boolean {
        val resolved = themesController.resolveFont(font, true).getOrElse {
            errorReporter.report(null, it)
            return false
        }
        when (resolved) {
            is BuiltInFont -> {
                val manager = fontManager as FontManagerImpl
                // A built-in clock font is selected by clearing the stored remote clock font id.
                manager.preferences
                        .edit()
                        .putString("dralalio.launcher.key.CLOCK_REMOTE_FONT_ID", null)
                        .apply()
                // The block is launched on the manager's scope and is not awaited, so this method
                // can return true before it finishes.
                manager.scope.launch(block = FontManagerBlock(1, null, manager))
            }
            is DownloadedFont -> fontManager.setRemoteClockFont(resolved.font)
        }
        return true
    }

    suspend fun applyFont(font: ThemeFont): Boolean {
        val resolved = themesController.resolveFont(font, false).getOrElse {
            errorReporter.report(null, it)
            return false
        }
        when (resolved) {
            is BuiltInFont -> {
                val manager = fontManager as FontManagerImpl
                // Sets the label font, notifies change listeners with "font_changed", and then
                // applies it, in that order.
                manager.setLabelFont(resolved.fontId)
                ChangeNotifier.notify(manager.changeListeners, "font_changed")
                manager.applyLabelFont()
            }
            is DownloadedFont -> fontManager.setRemoteLabelFont(resolved.font)
        }
        return true
    }

    /**
     * The pack is set before the app list reload, so the reloaded list is built with the new
     * icons.
     */
    suspend fun applyIcons(icons: ThemeIcons) {
        val iconPack = IconPack.from(icons.iconPack, this)
        iconPackManager.setIconPack(iconPack, true)
        val loader = appListLoader
        // Cancels any app list load already running, so an older load does not overlap with this
        // reload.
        loader.loadJob?.cancel(null)
        // coroutineScope suspends until the block and all its children complete, so the reload
        // finishes before the next block runs.
        coroutineScope(AppListReloadBlock(loader, null, 6))
        coroutineScope(ThemesSuspendBlock(this, null))
    }

    /**
     * Restart requests that arrive while applyingTheme is true are dropped, so the activity is not
     * restarted in the middle of applyTheme.
     */
    override fun restartWithAnimation() {
        if (!applyingTheme) {
            super.restartWithAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the inflated views pick up the black or
        // default style.
        setTheme(if (((themeManager as ThemeManagerImpl).appearance.manager as ThemeManagerImpl).useBlackBackground) R.style.DefaultTheme_Black else R.style.DefaultTheme)
        theme.applyStyle(R.style.ThemeOverlay_SystemBars_Transparent_DarkBackground, true)
        // Content is drawn behind the system bars; the InsetsListener set below handles the
        // padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.themes_activity)

        rootView = findViewById(R.id.root_view)
        guidelineTop = findViewById(R.id.guideline_top)
        guidelineBottom = findViewById(R.id.guideline_bottom)
        backgroundTintView = findViewById(R.id.background_tint_view)
        themePreviewDummy = findViewById(R.id.theme_preview_dummy)
        clickableZonesView = findViewById(R.id.clickable_zones_view)
        rubberBandLayout = findViewById(R.id.rubber_band_layout)
        recyclerView = findViewById(R.id.recycler_view)
        applyButton = findViewById(R.id.button_apply)

        layoutMetrics = ScreenMetricsReader.read(this)
        get<ActivityTracker>().track(this)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsListener(16, this))

        // Fixed size lets the list skip re-measuring itself when items change. Caching four item
        // views keeps nearby previews from being rebound on short scrolls.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(4)
        // The layout manager and edge effect both report to rubberBandLayout, so overscroll at
        // either end is passed to that layout.
        recyclerView.layoutManager = RubberBandListLayoutManager(recyclerView.context, RubberBandScrollCallback(rubberBandLayout), 0)
        recyclerView.setEdgeEffectFactory(RubberBandEdgeEffectFactory(rubberBandLayout))
        applyButton.setOnClickListener(ApplyClickListener(15, this))
        backgroundTintView.setBackground(BackgroundTintDrawable(this))

        // The snap helper is attached before it is handed to clickableZonesView, which uses it
        // together with the list.
        scrollHelper = ThemeSnapHelper(this)
        scrollHelper.attachToRecyclerView(recyclerView)
        clickableZonesView.recyclerView = recyclerView
        clickableZonesView.snapHelper = scrollHelper
        recyclerView.addOnScrollListener(clickableZonesView.scrollListener)
        recyclerView.addOnScrollListener(scrollListener)

        val cache = themeCache
        // onDestroy removes this controller from its registry and clears its cache entries.
        themesController = ThemesController(taskDispatcher, cache.store, cache.index, cache.files)
        val downloader = previewDownloader
        themeAdapter = ThemesAdapter(lifecycleScope, layoutInflater, themesController, downloader.imageLoader, downloader.iconLoader, downloader.fontLoader, downloader.wallpaperLoader, downloader.appsRepository, downloader.favoritesRepository, downloader.iconShapes, downloader.labelStyles, downloader.clockStyles, downloader.colorPalette, downloader.previewCache, downloader.settings)
        recyclerView.adapter = themeAdapter
        // Outside onboarding, themes load straight away. During onboarding the startup block is
        // not launched here; the apply button is collapsed and a callback is registered with the
        // guide for this screen.
        if (!(onboardingState as OnboardingStateImpl).active) {
            lifecycleScope.launch(block = ThemesStartupBlock(this, null, 1))
        } else {
            applyButton.shrink()
            applyButton.extended = false
            val callback = GuideFinishedCallback(9, this)
            val guide = screenGuide as ScreenGuideImpl
            guide.screenTracker.onScreenShown(Screen.THEMES, GuideCallbackAdapter(6, callback, guide))
        }

        val screenWidth = layoutMetrics.width
        val screenHeight = layoutMetrics.height
        val bounds = layoutMetrics.bounds
        val layoutParams = themePreviewDummy.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is built from the screen size, for example "1080:2400", so the preview dummy
        // keeps the screen's aspect ratio.
        layoutParams.dimensionRatio = "$screenWidth:$screenHeight"
        themePreviewDummy.layoutParams = layoutParams
        themePreviewDummy.addOnLayoutChangeListener(PreviewLayoutListener(this, screenWidth, screenHeight, bounds))
        // Tablets leave the orientation unspecified. Other devices get nosensor, so the orientation
        // does not follow rotation.
        setRequestedOrientation(if (resources.getBoolean(R.bool.is_tablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saves which item is snapped, or -1 if none is, for loadThemes to restore the next time
        // the activity is created.
        val scrollState = themesScrollState
        val layoutManager = recyclerView.layoutManager
        val centerView = layoutManager?.let { scrollHelper.findSnapView(it) }
        scrollState.position = if (layoutManager != null && centerView != null) {
            layoutManager.getPosition(centerView)
        } else {
            -1
        }

        (themesController.registry as ListenerRegistry).listeners.remove(themesController)
        // The controller's cached entries are dropped together with its registry listener when the
        // activity is destroyed.
        themesController.cache.entries.clear()
    }

    override fun rootViewGroup(): ViewGroup? {
        return rootView
    }

}
