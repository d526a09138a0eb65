/*
 * Shows the wallpaper collection screen: onCreate builds an edge-to-edge layout with a rubber-band
 * list, then starts loadCollection in lifecycleScope. loadCollection gets the manifest through
 * fetchManifest and gives the adapter either the collections or an error tile, always together
 * with two fixed tiles that open system wallpaper choosers. An unreachable server leads to a retry
 * tracked in loadJob. collapseWallpaperPreview animates the enlarged image in
 * expandedWallpaperView back onto the list item in expandedPreview and restores the bar icon
 * appearance from lightBarsAtStart, which setLoadingState switches off.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.Dispatch
import app.ui.ErrorReporter
import app.ErrorTile
import app.ui.FeatureFlags
import app.ui.HostContext
import app.LoadingAnimation
import app.PreviewAnimations
import app.PreviewAnimatorListener
import app.RegistrationOptions
import app.ui.RubberBandEdgeEffectFactory
import app.ui.SheetTile
import app.ui.WallpaperCollectionAdapter as ThemeResolver
import app.WallpaperApplier
import app.WallpaperDownloader
import app.WallpaperEntry
import app.ui.WallpaperRepository
import app.WallpaperSelection
import app.WallpaperSpanLookup
import app.WallpaperViewHolder
import app.ui.WallpaperCollectionCompanion
import app.WindowInsetsHandler
import app.applyInsets
import app.reportError
import app.resolveThemeColor
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeViewModel
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class WallpaperCollectionActivity : HostContext() {
    override val collectionType = Dispatch.NIAGARA_WALLPAPERS

    override val useBackNavigation = true

    lateinit var rootView : ConstraintLayout
    lateinit var rubberBandLayout : RubberBandLayout
    lateinit var motionLayout : MotionLayoutRubberBandChild
    lateinit var headerTextView : TextView
    lateinit var loadingView : LoadingAnimation
    lateinit var expandedWallpaperView : ImageView
    lateinit var recyclerView : RecyclerView
    lateinit var bottomGuideline : Guideline
    lateinit var largeFab : FloatingActionButton

    lateinit var collectionAdapter : ThemeResolver

    /**
     * Set once in onCreate and copied back to both status and navigation bar icons by
     * collapseWallpaperPreview; it stays false whenever FeatureFlags.BLUR is off.
     */
    var lightBarsAtStart = false

    /**
     * Reads the lateinit rootView, so any access before onCreate has assigned it throws.
     */
    override val rootContainer: ViewGroup get() = rootView

    /**
     * Both callbacks are registered disabled. When both are enabled, the dispatcher runs the one
     * added last, so footerController (collapse the preview) wins over headerController (scroll to
     * top).
     */
    lateinit var headerController : OnBackPressedCallback
    lateinit var footerController : OnBackPressedCallback

    /**
     * List item whose image was enlarged into expandedWallpaperView; when it is null, collapsing
     * only hides that view without animation. collapseWallpaperPreview does not reset it.
     */
    var expandedPreview : WallpaperViewHolder? = null

    /**
     * Retry coroutine launched after an unreachable server; while it is non-null, no second retry
     * is launched.
     */
    var loadJob : Job? = null
    var pendingRefresh = false

    var selectedWallpaper : WallpaperEntry? = null
    var currentSelection : WallpaperSelection? = null

    /**
     * Koin resolves each of these lazily, on first access rather than when the activity is built.
     */
    val wallpaperRepository : WallpaperRepository by inject()
    val wallpaperDownloader : WallpaperDownloader by inject()
    val errorReporter : ErrorReporter by inject()
    val wallpaperApplier : WallpaperApplier by inject()

    companion object : WallpaperCollectionCompanion {}

    init {
        register(WindowInsetsHandler(this), RegistrationOptions(0))
    }

    /**
     * Runs in lifecycleScope on the main thread, so the view updates after the IO fetch happen
     * there; the tiles are rebuilt on every call.
     */
    suspend fun loadCollection() {
        loadingView.setColor(resolveThemeColor(loadingView.animationView.context, R.attr.onBackgroundColor))

        // These two tiles go to the adapter in every outcome: one opens a chooser for apps
        // handling ACTION_SET_WALLPAPER, the other the system live wallpaper picker.
        val tiles = buildList {
            add(SheetTile(R.string.wallpaper_collection_external_wallpapers, null, R.drawable.ic_ip_act_launch) {
                startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SET_WALLPAPER),
                    getString(R.string.wallpaper_collection_external_wallpapers)))
            })
            add(SheetTile(R.string.klwp_integration, R.string.klwp_integration_summary,
                R.drawable.ic_ip_app_org_kustom_widget) { context ->
                (context as android.content.Context).startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
            })
        }

        val result = fetchManifest()

        result.onSuccess { manifest ->
            loadJob?.cancel()

            largeFab.setOnClickListener { collapseWallpaperPreview() }

            loadingView.pause()

            // The empty first list replaces any error tile left by an earlier failed attempt.
            collectionAdapter.setItems(emptyList(), manifest.collections, tiles)

            recyclerView.layoutManager?.scrollToPosition(0)

            // Clearing loadJob lets a later unreachable failure launch a new retry.
            loadJob = null
        }

        // On success exceptionOrNull is null and the method returns here. The cast holds because
        // fetchManifest only ever wraps a ServerConnectionException in a failure.
        val exception = (result.exceptionOrNull() ?: return) as ServerConnectionException

        // Tapping the error tile reports the same exception again.
        val errorTile = ErrorTile { reportError(errorReporter, exception) }

        // Keeps the loading animation up for another half second before the error shows, so each
        // retry starts at least 500 ms after the previous fetch failed.
        delay(500L)

        loadingView.pause()

        if (exception is ServerUnreachableException) {
            collectionAdapter.setItems(listOf(errorTile), emptyList(), tiles)

            // The retry coroutine stores its own Job in loadJob, so if that retry also fails, it
            // finds loadJob set and launches none.
            if (loadJob == null) {
                loadJob = lifecycleScope.launch {
                    loadCollection()
                }
            }
        } else {
            // Any other connection failure is reported right away and not retried.
            reportError(errorReporter, exception)
            collectionAdapter.setItems(listOf(errorTile), emptyList(), tiles)

            loadingView.pause()
        }
    }

    /**
     * The repository call runs on Dispatchers.IO and resumes on the caller's dispatcher. Only
     * ServerConnectionException and its subtypes become a failure; any other exception propagates
     * out through loadCollection.
     */
    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> = try {
        Result.success(withContext(Dispatchers.IO) {
            wallpaperRepository.fetchManifest()
        })
    } catch (e: ServerConnectionException) {
        Result.failure(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the inflated views use it; a dark loaded
        // wallpaper selects the black variant.
        setTheme(if ((viewModel as ThemeViewModel).wallpaperLoaded.value.dark) {
            R.style.DefaultTheme_Black
        } else {
            R.style.DefaultTheme
        })
        // With force set to true, the overlay's transparent system bar attributes override those
        // of the chosen theme.
        theme.applyStyle(R.style.ThemeOverlay_SystemBars_Transparent, true)

        // Content now draws behind the system bars, so insets are applied by hand, as with the
        // status bar height added below as top padding on motionLayout.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(R.layout.wallpapers_activity)

        rootView = findViewById(R.id.root_view)
        bottomGuideline = findViewById(R.id.guideline_bottom)
        rubberBandLayout = findViewById(R.id.rubber_band_layout)

        headerTextView = findViewById(R.id.header_text_view)

        recyclerView = findViewById(R.id.recycler_view)

        loadingView = LoadingAnimation(lifecycleScope,
            findViewById<LottieAnimationView>(R.id.loading_animation_view))

        expandedWallpaperView = findViewById(R.id.wallpaper_expanded)

        largeFab = findViewById(R.id.large_fab)

        val toolbarBackground : View? = findViewById(R.id.toolbar_background)

        motionLayout = findViewById(R.id.motion_layout)
        applyInsets(motionLayout) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        }
        motionLayout.setRubberBandLayout(rubberBandLayout)

        // Overscroll at the list edges goes to rubberBandLayout instead of the platform's default
        // edge effect.
        recyclerView.setEdgeEffectFactory(RubberBandEdgeEffectFactory(rubberBandLayout))

        ViewCompat.setOnApplyWindowInsetsListener(rootView, WindowInsetsHandler(this))

        // Remember whether the window started out with dark status bar icons
        lightBarsAtStart = FeatureFlags.BLUR && (window
            .decorView
            .systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        collectionAdapter = ThemeResolver(this, this)

        // Inside apply, this is the layout manager, which WallpaperSpanLookup receives along with
        // the activity.
        recyclerView.layoutManager = WallpaperLayoutManager(this, rubberBandLayout)
            .apply {
                spanSizeLookup = WallpaperSpanLookup(this@WallpaperCollectionActivity, this)
            }

        recyclerView.adapter = collectionAdapter

        // Push the list below the toolbar once its height is known
        recyclerView.doOnLayout {
            // Example: a 120 px toolbar clips the list from y = 60 downward, with no bottom limit,
            // and adds 120 px of top padding. Scrolling to position 0 puts the first item below
            // that padding.
            if (toolbarBackground != null) {
                val height = toolbarBackground.height

                recyclerView.clipBounds = Rect(0, height / 2, recyclerView.width, Int.MAX_VALUE)

                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    height + recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    recyclerView.paddingBottom)

                recyclerView.scrollToPosition(0)
            }
        }

        // Tied to this activity's lifecycle, so the callback only takes effect while the activity
        // is started and is removed when it is destroyed.
        headerController = onBackPressedDispatcher.addCallback(this, false) {
            recyclerView.smoothScrollToPosition(0)
        }
        footerController = onBackPressedDispatcher.addCallback(this, false) {
            collapseWallpaperPreview()
        }

        // The first load starts only after all views, the adapter and the layout manager exist,
        // because loadCollection uses them directly.
        lifecycleScope.launch {
            loadCollection()
        }
    }

    /**
     * The back callback is disabled and the bar icons are restored before the null check, so both
     * happen even when there is no preview to animate.
     */
    fun collapseWallpaperPreview() {
        largeFab.hide()

        loadingView.pause()

        footerController.isEnabled = false

        systemBarsController.isAppearanceLightStatusBars = lightBarsAtStart
        systemBarsController.isAppearanceLightNavigationBars = lightBarsAtStart

        val view = expandedPreview

        if (view == null) {
            expandedWallpaperView.visibility = View.INVISIBLE
            return
        }

        val imageView = view.imageView

        val onEnd = {
            view.imageView.visibility = View.VISIBLE
        }

        // Bounds and scale come from the list item's image and the expanded view; the expanded
        // view moves to the start bounds' top-left corner while scaling both axes to scale.
        val animationData = PreviewAnimations.compute(imageView, expandedWallpaperView)

        val startBounds = animationData.start

        val endBounds = animationData.end

        val interpolatedBounds = animationData.middle

        val scale = animationData.scale

        AnimatorSet().apply {
            // The last argument is 16 dp in pixels divided by scale: with density 2.0 and scale
            // 0.5 it is 64, which is 32 px, or 16 dp, on the view once it is scaled by 0.5.
            play(
                PreviewAnimations.animateFrame(
                    expandedWallpaperView,
                    interpolatedBounds,
                    endBounds,
                    0.0f,
                    16 * expandedWallpaperView.resources.displayMetrics.density / scale))
                .with(ObjectAnimator.ofFloat(expandedWallpaperView, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(expandedWallpaperView, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(expandedWallpaperView, View.SCALE_X, scale))
                .with(ObjectAnimator.ofFloat(expandedWallpaperView, View.SCALE_Y, scale))

            // The listener gets onEnd, which makes the list item's own image visible again.
            addListener(PreviewAnimatorListener(expandedWallpaperView, interpolatedBounds, onEnd))

            // The play call and its with calls form one set of five animations that run together,
            // sharing this decelerate curve and the 250 ms duration.
            interpolator = DecelerateInterpolator()
            duration = 250L

            start()
        }
    }

    fun setLoadingState(value: Boolean) {
        // Light bar icons are turned off here; collapseWallpaperPreview sets them back from
        // lightBarsAtStart.
        systemBarsController.isAppearanceLightStatusBars = false
        systemBarsController.isAppearanceLightNavigationBars = false

        // largeFab, whose click collapses the preview once a manifest has loaded, is shown here
        // only in mini mode.
        if ((viewModel as ThemeViewModel).isMini) {
            largeFab.show()
        }

        // When value is false, only the bar and largeFab steps above run.
        if (value) {
            loadingView.startBackgroundFadeAnimation()
        }
    }

}
