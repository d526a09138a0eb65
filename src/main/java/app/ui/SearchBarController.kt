/*
 * Shows and hides a search toolbar box above a scrolling list, sliding it down into place or
 * sliding it up by its own bottom edge. The box is shown only when two flags agree:
 * shouldShowToolbar, which follows the view model's toolbarEnabled value, and toolbarVisible,
 * which is recomputed from the search-active state and the list's first visible position against
 * itemThreshold. Scroll events come through the config's scroll helper and drive that
 * recomputation and keyboard dismissal. Focus on the text field shows or hides the soft keyboard,
 * and a hidden keyboard clears that focus.
 */
package app.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity

class SearchBarController(
    private val activity: HomeActivity,
    private val list: RecyclerView,
    private val callback: LazyHolder,
    private val state: SharedContract,
    private val viewModel: HomeViewModel,
    private val config: LayoutConfig,
    private val inputManagerProvider: InputManagerProvider,
    private val searchState: SearchState,
    private val listenerHost: ListenerHost
) : ListScrollListener(), SearchEventListener {

    /**
     * When null, only an active search makes the toolbar visible and scrolling skips the
     * recomputation; with threshold 3, a first visible position of 2 shows the toolbar and 3 does
     * not.
     */
    var itemThreshold: Int? = null
    /**
     * Signed running sum of dy, reset to zero each time the keyboard is hidden by scrolling; it is
     * not reset when focus is lost.
     */
    var scrollDistance = 0
    var toolbarVisible = false

    /**
     * Stays false until toolbarEnabled first delivers a value, so nothing is shown before then.
     */
    private var shouldShowToolbar = false

    private val toolbarBox = with(activity) { rootView.findViewById<View>(R.id.toolbar_box) }
    private val toolbarText = with(activity) { rootView.findViewById<SearchEditText>(R.id.toolbar_text) }
    private val toolbarButton = with(activity) { rootView.findViewById<AppCompatImageView>(R.id.toolbar_button) }

    // 0.7 cm in pixels: scrolling further than this hides the keyboard.
    private val scrollSlop = activity.resources.displayMetrics.ydpi / 2.54f * 0.7f

    companion object {}

    init {

        // Runs before the observers are attached, so a box that is already INVISIBLE gets its
        // hidden offset before any toggle.
        updateToolbarLayout()

        viewModel.toolbarEnabled.observe(activity) { enabled ->
            shouldShowToolbar = enabled
            toggleToolbarVisibility()
        }

        searchState.searchActive.observe(activity) {
            updateToolbarState()
        }

        toolbarText.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    activity.inputMethodManager().showSoftInput(this, 0)
                } else {
                    activity.inputMethodManager().hideSoftInputFromWindow(this.windowToken, 0)
                }
            }

            setOnEditorActionListener(EditorActionListener(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_UNSPECIFIED) {
                activity.inputMethodManager().hideSoftInputFromWindow(windowToken, 0)
            })

            addTextChangedListener(TextWatcherAdapter(this@SearchBarController))
        }

        (config as LayoutConfigImpl).scrollHelper.registerScrollListener(this)
    }

    override fun onConfigChanged(config: LayoutConfig) {
    }

    override fun onDestroyed() {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (itemThreshold != null) updateToolbarState()

        // Hide the keyboard if a scroll gesture is performed.
        with(toolbarText) {
            // The && short-circuits, so the sum grows only while the field has focus; with a ydpi
            // of 400 the slop is about 110 px, so two 60 px scrolls hide the keyboard on the
            // second.
            if (hasFocus() && Math.abs((scrollDistance + dy).also {
                    scrollDistance = it
                }) > scrollSlop) {
                scrollDistance = 0
                activity.inputMethodManager().hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        if (!visible) {
            toolbarText.clearFocus()
        }
    }

    fun updateToolbarState() {
        val threshold = itemThreshold
        val searching = searchState.searchActive.value!!
        val requestedState = searching ||
            (threshold != null && (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < threshold)
        // Acting only on a change keeps repeated scroll events from restarting the animation.
        if (requestedState != toolbarVisible) {
            toolbarVisible = requestedState
            toggleToolbarVisibility()
        }
    }

    fun toggleToolbarVisibility() {
        // Called before either animation and again once the hide finishes, because the box turns
        // INVISIBLE only at that point.
        activity.ensureToolbarSpace()
        if (shouldShowToolbar && toolbarVisible) {
            toolbarBox.visibility = View.VISIBLE
            toolbarBox.animate()
                .translationY(0f)
                .setDuration(400)
                .setInterpolator(showInterpolator)
                .start()
        } else if (toolbarBox.visibility == View.VISIBLE) {
            // The hide branch runs only while the box is VISIBLE, so a box that is already hidden
            // is not animated again.
            toolbarBox
                .animate()
                .translationY(-(toolbarBox.bottom.toFloat()))
                .setStartDelay(100)
                .setDuration(250)
                .setInterpolator(hideInterpolator)
                .withEndAction {
                    // The end action can fire after teardown, so it leaves the views alone once
                    // the callback reports destruction.
                    if (callback.destroyed) return@withEndAction
                    toolbarBox.visibility = View.INVISIBLE
                    activity.ensureToolbarSpace()
                }
                .start()
        }
    }

    fun updateToolbarLayout() {
        with(toolbarBox) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = (config as LayoutConfigImpl).toolbarTopMargin
                height = (config as LayoutConfigImpl).toolbarHeight
            }
            /**
             * A hidden box is moved up by its bottom edge, which is only known
             * once the box has been laid out.
             */
            if (visibility == View.INVISIBLE) {
                if (!isLaidOut || isLayoutRequested) {
                    // The listener stays registered, so every later relayout of a box that is still
                    // INVISIBLE re-applies the hidden offset.
                    addOnLayoutChangeListener { view, _, _, _, bottom, _, _, _, _ ->
                        // Hide if something forced a relayout
                        if (view.visibility == View.INVISIBLE) {
                            view.translationY = -bottom.toFloat()
                        }
                    }
                } else {
                    // The box is already laid out, so its current bottom is the correct offset.
                    translationY = -bottom.toFloat()
                }
            }
        }
    }

    override fun onStopped() {
    }

    override fun onSearchIdle() {
    }
}
