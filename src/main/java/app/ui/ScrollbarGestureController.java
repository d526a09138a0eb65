/*
 * Drives a fast-scroll scrollbar over a sectioned list: touch events pick a section from the
 * finger's height, move a floating handle beside it and scroll the list to that section's
 * position. The controller listens to list-state and section sources, and on each change
 * recomputes the track, the resting offset and an optional highlight rectangle. Two 0-to-1
 * animators share their updates through AnimatorUpdateHandler, one for showing the bar and one for
 * the drag bulge. A phase value throttles list scrolling: the first section change syncs at once
 * and schedules a poll 64 ms later, and further changes only mark the phase as pending.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.text.ContactsSyncFilterImpl;
import dralalio.launcher.ui.HomeListLayoutManager;

import java.util.HashMap;
import java.util.List;

public final class ScrollbarGestureController extends DragGestureBase
        implements ScrollStateListener, SectionListener {
    public static final Companion Companion = new Companion();
    public final float handleDiameter;
    public final float handleMargin;
    public final ScrollbarHandle handleView;
    public final SectionCallbacks sectionCallbacks;
    public final SectionSource sectionSource;
    public final float pressedOffset;
    public final float handleRadius;
    public final ScrollState scrollState;
    public final HighlightLiveData highlightHolder;
    public final ScrollDispatcher scrollDispatcher;
    public boolean startedOnLeft;
    public List sections;
    public int selectedIndex;
    public RectF touchArea;
    public final ValueAnimator pressAnimator;
    public final ValueAnimator dragAnimator;
    public final Handler handler;
    public final PollRunnable pollRunnable;
    public int phase;
    public final HighlightLiveData highlightLiveData;
    public final TapDetector tapDetector;
    public final ScrollbarView scrollbarView;
    public final ScrollbarListener scrollbarListener;
    public final ListHost listHost;
    public float dragProgress;
    public float handleOffset;
    public float blendFactor;
    public int listOffset;
    public Boolean lastVisible;
    public float lastTouchX;
    public float touchY;
    public ScrollSection currentSection;
    public boolean flinging;
    public boolean showing;
    public boolean dragging;
    /**
     * Must run on a thread with a Looper, since the handler binds to the constructing thread's
     * looper and all polls are posted there. The list-state and section sources are cast to their
     * Impl classes to register this controller as a listener, so any other implementation throws
     * ClassCastException. Both animators use the press duration and spring interpolator;
     * AnimatorUpdateHandler is told which one it serves by its third argument.
     */
    public ScrollbarGestureController(ScrollbarView view, ScrollbarHandle scrollbarHandle,
                                             ListHost listHost, SectionCallbacks sectionCallbacks,
                                             ScrollState scrollState, final ScrollbarListener scrollbarListener,
                                             final SectionSource sectionSource, ContactsSyncFilter contactsSyncFilter,
                                             final ModuleRegistry moduleRegistry) {
        super(view.getContext());
        this.scrollbarView = view;
        this.handleView = scrollbarHandle;
        this.listHost = listHost;
        this.sectionCallbacks = sectionCallbacks;
        this.scrollState = scrollState;
        this.scrollbarListener = scrollbarListener;
        this.sectionSource = sectionSource;
        Context context = view.getContext();
        this.tapDetector = new TapDetector(context, moduleRegistry.tapSettings, moduleRegistry.pageSource, moduleRegistry.coroutineScope, moduleRegistry.launcherActions);
        this.pressedOffset = resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.handleMargin = resources.getDimension(R.dimen.scrollbar_handle_margin);
        this.handleDiameter = resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleRadius = handleDiameter / 2.0f;
        // Phase 1 means idle with no sync pending, and selectedIndex -1 means no section is
        // chosen.
        this.phase = 1;
        this.selectedIndex = -1;
        this.touchArea = new RectF();
        this.sections = ListSections.EMPTY;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        ofFloat.setInterpolator(SpringsKt.interpolator);
        ofFloat.addUpdateListener(new AnimatorUpdateHandler(this, ofFloat, 0));
        this.pressAnimator = ofFloat;

        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat2.setDuration(resources.getInteger(R.integer.scrollbar_animation_time_press));
        ofFloat2.setInterpolator(SpringsKt.interpolator);
        ofFloat2.addUpdateListener(new AnimatorUpdateHandler(this, ofFloat2, 1));
        ofFloat2.addListener(new PressAnimatorListener(6, this));
        this.dragAnimator = ofFloat2;
        this.handler = new Handler(Looper.myLooper());
        this.pollRunnable = new PollRunnable(this, 1);
        HighlightLiveData highlightLiveData = new HighlightLiveData();
        this.highlightLiveData = highlightLiveData;
        this.highlightHolder = highlightLiveData;
        ((ListStateImpl) scrollState).listeners.addListener(this);
        ((SectionSourceImpl) sectionSource).listeners.addListener(this);
        ContactsSyncFilterImpl contactsSyncFilterImpl = (ContactsSyncFilterImpl) contactsSyncFilter;
        SectionsHolder sectionsHolder = contactsSyncFilterImpl.sectionsHolder;
        ListDefinition definition = sectionsHolder.definition;
        labelPaint.setTypeface(definition.typeface);
        this.labelTextSize = definition.textSize;
        this.scrollDispatcher = new ScrollDispatcher();
    }

    /**
     * Ends a drag and resets selection state; calls made when no drag is running are ignored. With
     * recycleViews true the bulge shrinks by reversing dragAnimator, otherwise offsets snap to
     * rest at once. dragging is cleared before updateVisibility so the bar's visibility is
     * recomputed without the drag.
     */
    public final void endDrag(boolean recycleViews) {
        if (!dragging) {
            return;
        }
        this.phase = 1;
        if (recycleViews) {
            this.dragAnimator.reverse();
        } else {
            this.handleOffset = 0.0f;
            this.dragProgress = 0.0f;
            this.anchorOffset = updateVisibilityOffset;
            notifyOffsetChanged();
            invalidateScrollbar();
        }
        this.selectedIndex = -1;
        this.currentSection = null;
        ((ScrollbarListenerImpl) this.scrollbarListener).handleTouch(this.scrollbarView);
        this.handleView.setCurrentSection(null);
        this.listHost.updateHeader(true);
        this.dragging = false;
        updateVisibility();
        this.handler.post(new PollRunnable(this, 0));
    }

    // Horizontal displacement for a row at the given fraction of the track, peaking at the touch position
    @Override
    public final float computeDragOffset(float fraction) {
        float computed = 0.0f;
        float distFromCenter = (touchY - trackBounds.top) + (thumbSize / 2);
        float derived = fraction - (distFromCenter / trackBounds.height());
        if (dragProgress != 0.0f && (flinging || dragging)) {
            computed = (float) Math.pow(2.0, 1.0 / dragProgress * (-4 * derived * derived));
            computed = Layout.isRtl ? -computed : computed;
            if (flinging) {
                computed *= blendFactor;
            }
        }
        return computed * handleOffset;
    }

    public final void invalidateScrollbar() {
        scrollbarView.invalidate();
    }

    /**
     * Visible only while dragging or showing and only when there are sections. The last result is
     * cached so repeated calls with the same answer do not restart the animation; the first call
     * always runs because lastVisible starts null.
     */
    public final void updateVisibility() {
        boolean visible;
        if (!dragging && !showing || sections.isEmpty()) {
            visible = false;
        } else {
            visible = true;
        }
        Boolean lastVisible = this.lastVisible;
        if (lastVisible != null && lastVisible.equals(visible)) {
            return;
        }
        this.lastVisible = visible;
        ValueAnimator animator = pressAnimator;
        if (visible) {
            // A running animator is reversed instead of restarted, so a half-finished hide turns
            // back into a show from where it stands.
            if (animator.isRunning()) {
                animator.reverse();
                return;
            }
            animator.start();
            return;
        }
        animator.reverse();
    }

    @Override
    public final boolean isActive() {
        // Also true while the show/hide animation is still playing, so the bar stays active until
        // it has fully faded.
        return dragging || showing || flinging
        || pressAnimator.isRunning();
    }

    @Override
    public final void onDragEnded() {}

    @Override
    public final void onDragStateChanged(boolean dragging) {}

    @Override
    public final void onGestureCanceled() {}

    @Override
    public final void onListChanged(ScrollState view) {
        // Stored for syncListToSection, which uses it as the offset when jumping to a section's
        // position.
        this.listOffset = ((ListStateImpl) view).scrollOffset;
        refreshSections();
    }

    @Override
    public final void onListScrolled(int d) {
        // The reported value becomes viewportWidth, which drives the touch area, the highlight
        // width and the handle's X limits.
        viewportWidth = d;
        refreshSections();
    }

    @Override
    public final int getTrackTop() {
        return ((ListStateImpl) scrollState).trackTop;
    }

    @Override
    public final List getSections() {
        return sections;
    }

    @Override
    public final ListMode getListMode() {
        return ((ListStateImpl) scrollState).listMode;
    }

    @Override
    public final void onScrollFinished() {}

    @Override
    public final void onSectionsUpdated() {
        refreshSections();
    }

    /**
     * Rebuilds geometry from the current sections; with no sections only the highlight is cleared.
     * The section label map is built once and then kept while it has entries. The anchor follows
     * the resting offset only outside a drag, so a drag keeps its own anchor.
     */
    public final void refreshSections() {
        if (!sections.isEmpty()) {
            updateTrackBounds();
            updateLabels();
            ScrollSectionMap sectionMap = this.sectionMap;
            if (((HashMap) sectionMap.entries).isEmpty()) {
                sectionMap.build(sections, labelPaint);
            }
            float dimension = resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            ListStateImpl listState = (ListStateImpl) scrollState;
            // Left and right insets of the deadzone width mark side strips; the bottom is
            // unbounded, so every point below the top counts as inside the area vertically.
            this.touchArea = new RectF(
            dimension,
            listState.trackTop - listState.insets.top,
            viewportWidth - dimension,
            Float.MAX_VALUE);
            this.updateVisibilityOffset = computeRestOffset(listState.scrollOffset);
            if (!dragging) {
                this.anchorOffset = this.updateVisibilityOffset;
            }
            notifyOffsetChanged();
            // The highlight is computed only when something observes it. The first rect spans from
            // the track's edge to the far side of the viewport at the resting row; the second has
            // the same size, shifted to the start edge in LTR or the end edge in RTL.
            if (this.highlightLiveData.hasObservers()) {
                Rect rect = new Rect();
                new RectF((Layout.isRtl ? 0.0f : trackBounds.left),
                        updateVisibilityOffset,
                        (Layout.isRtl ? trackBounds.right : viewportWidth),
                        updateVisibilityOffset + itemHeight).roundOut(rect);
                Rect rect2 = new Rect(rect);
                rect2.offsetTo(Layout.isRtl ? (int) (viewportWidth - rect2.width()) : 0, rect2.top);
                this.highlightLiveData.setValue(new HighlightState(rect2, rect));
            }
        } else if (this.highlightLiveData.hasObservers()) {
            this.highlightLiveData.setValue(null);
        }
        invalidateScrollbar();
    }

    /**
     * Scrolls the list to the chosen section while dragging and schedules the next poll. With no
     * section the phase returns to idle and nothing is posted, which stops the polling loop.
     */
    public final void syncListToSection() {
        ScrollSection currentSection = this.currentSection;
        boolean fullHeader = true;
        if (currentSection == null) {
            this.phase = 1;
            return;
        }
        if (dragging) {
            SectionCallbacks sectionCallbacks = this.sectionCallbacks;
            ListModel listState = sectionCallbacks.listModel;
            int position = currentSection.position;
            ListHost listHost = this.listHost;
            // Position -1 stands for the top of the list, and the header stays full in that case.
            if (position == -1) {
                if (!listState.isAtTop()) {
                    sectionCallbacks.scrollToTop();
                }
            } else {
                // The header is full only when the list is expanded and shows its default filter.
                if (sectionCallbacks.expanded) {
                    ListFilter activeFilter = listState.activeFilter;
                    if (!listState.isDefaultFilter(activeFilter)) {
                        fullHeader = false;
                    }
                } else {
                    fullHeader = false;
                }
                int offset = listOffset;
                LayoutManagerBase layoutManager = listHost.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                        ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(position, offset);
                }
                SectionItem sectionItem = currentSection.item;
                ListCategoryId category = sectionCallbacks.trackBounds;
                if (category != null) {
                    Iterable items = category.getItems();
                    if (items != null) {
                        // Highlights only the adapter whose item equals the current section's item
                        // and clears every other one.
                        for (SectionAdapter adapter : (Iterable<SectionAdapter>) items) {
                            adapter.setHighlighted(ObjectUtils.areEqual(adapter.getAdapter(), sectionItem));
                        }
                    }
                }
                ScrollPanel panel = listState.trackBounds;
                ListCategoryId currentCategory = listState.currentCategory;
                panel.notifyRangeChanged(0, currentCategory.getItems().size());
            }
            listHost.updateHeader(fullHeader);
        }
        // Posted even when not dragging, so a pending phase is still handled after the finger
        // lifts.
        this.handler.postDelayed(this.pollRunnable, 64L);
    }

    /**
     * X places the handle beside the track centre, pushed outward by handleOffset plus margin and,
     * in LTR, by its own diameter, mirrored for RTL. Y follows a cubic ease inside the selected
     * row so the handle clings to the row centre: a touch a quarter row off (f4 = 0.25) moves it
     * just 1/16 of a row, and at f4 = ±0.5 it meets the touch point. Outside the row, as when
     * touches beyond the track clamp to the first or last row, it tracks touchY directly.
     */
    public final void positionHandle() {
        float centerX;
        if (Layout.isRtl) {
            centerX = anchorX + (trackBounds.width() / 2) + handleOffset + handleMargin;
        } else {
            centerX = (anchorX + (trackBounds.width() / 2)) - handleOffset - handleMargin - handleDiameter;
        }
        handleView.setX(centerX);
        float height = trackBounds.height() / sections.size();
        float rowCenter = trackBounds.top + (selectedIndex + 0.5f) * height;
        float fromCenter = touchY - rowCenter;
        float f4 = fromCenter / height;
        handleView.setY((!(f4 > 0.5f) && !(f4 < -0.5f)
                ? ((float) Math.pow((double) (f4 * 2.0f), (double) 3)) / 2.0f * height + rowCenter
                : touchY) - handleRadius);
        handleView.invalidate();
    }

    /**
     * Moves anchorOffset toward a target and returns false when nothing changed. While dragging, a
     * touch above the anchor targets the touch clamped to minOffset; a touch below the anchor's
     * row targets the touch clamped to maxOffset minus itemHeight, so the row's bottom meets the
     * finger; a touch inside the row changes nothing. The target is blended with the resting
     * offset by blendFactor: blend 0.25, target 400 and rest 100 give 175. Outside a drag the
     * anchor is blended back toward rest.
     */
    public final boolean smoothScrollStep() {
        float f;
        if (dragging) {
            float bounds;
            float f2;
            float touch = touchY;
            if (touch < anchorOffset) {
                float min = this.minOffset;
                if (touch < min) {
                    touch = min;
                }
                bounds = updateVisibilityOffset;
                f2 = blendFactor;
            } else {
                float height = itemHeight;
                if (!(touch > anchorOffset + height)) {
                    return false;
                }
                float f3 = maxOffset;
                if (touch > f3) {
                    touch = f3;
                }
                touch -= height;
                bounds = updateVisibilityOffset;
                f2 = blendFactor;
            }
            f = (touch * f2) + ((1.0f - f2) * bounds);
        } else {
            f = (anchorOffset * blendFactor) + ((1.0f - blendFactor) * updateVisibilityOffset);
        }
        anchorOffset = f;
        notifyOffsetChanged();
        return true;
    }

    /**
     * Handles down and move while sections exist, and ends the drag on up or cancel; an empty
     * section list makes down and move return false.
     */
    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (sections.isEmpty()) return false;
            if (action == MotionEvent.ACTION_DOWN) {
                TapDetector tapDetector = this.tapDetector;
                float slop = tapDetector.touchSlop;
                // A quick second tap near the previous one triggers the double-tap action
                if (motionEvent.getEventTime() - tapDetector.lastTapTime <= 300L
                        && Math.abs(motionEvent.getX() - tapDetector.lastTapX) <= slop
                        && Math.abs(motionEvent.getY() - tapDetector.lastTapY) <= slop
                        && ((TapSettings) tapDetector.settings).doubleTapEnabled) {
                    PageType page = tapDetector.pageSource.getCurrentPage();
                    if (page == PageType.HOME || page == PageType.ALL) {
                        CoroutineLauncher.launch(tapDetector.coroutineScope, null, 0,
                                new DoubleTapTask(tapDetector, null, 28), 3);
                        // Resetting the time stops a third quick tap from counting as another
                        // double tap.
                        tapDetector.lastTapTime = 0L;
                        return true;
                    }
                }
                tapDetector.lastTapTime = motionEvent.getEventTime();
                tapDetector.lastTapX = motionEvent.getX();
                tapDetector.lastTapY = motionEvent.getY();
                // A touch below the area's top that lands in a side strip is consumed without
                // starting a drag.
                if (motionEvent.getY() > touchArea.top
                        && (motionEvent.getX() < touchArea.left || motionEvent.getX() > touchArea.right)) {
                    return true;
                }
                startedOnLeft = motionEvent.getX() < viewportWidth / 2;
                dragging = true;
                updateVisibility();
                sectionCallbacks.onScrollbarTouched(this, true);
                LayoutManagerBase layoutManager = listHost.recyclerView.getLayoutManager();
                HomeListLayoutManager homeLayoutManager = layoutManager instanceof HomeListLayoutManager
                        ? (HomeListLayoutManager) layoutManager : null;
                if (homeLayoutManager != null) {
                    homeLayoutManager.fastScrolling = true;
                }
                // Set before the delta below is taken, so the down event dispatches a zero delta.
                this.touchY = motionEvent.getY();
                // If the bulge is still shrinking from a previous drag, reversing grows it again
                // from its current value.
                if (!this.dragAnimator.isRunning()) {
                    this.dragAnimator.start();
                } else {
                    this.dragAnimator.reverse();
                }
            }
            float y = motionEvent.getY() - this.touchY;
            this.lastTouchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            this.scrollDispatcher.dispatch(new ScrollDelta(5, y));
            if (this.dragging) {
                float computed = this.pressedOffset;
                // The finger's distance from the edge adds to the offset only in LTR when the drag
                // started in the right half, or in RTL when it started in the left half. That
                // distance is capped so the handle stops two margins plus a diameter short of the
                // track centre. Example: LTR width 1080, touch x 900, pressedOffset 20 gives 200
                // before the cap.
                if (!(this.startedOnLeft ^ Layout.isRtl)) {
                    float candidate;
                    if (Layout.isRtl) {
                        candidate = (this.viewportWidth - this.trackBounds.centerX()) - this.handleMargin - this.handleDiameter - this.handleMargin;
                        computed += this.lastTouchX;
                    } else {
                        candidate = this.trackBounds.centerX() - this.handleMargin - this.handleDiameter - this.handleMargin;
                        computed += this.viewportWidth - this.lastTouchX;
                    }
                    if (computed > candidate) computed = candidate;
                }
                if (computed < 0.0f) computed = 0.0f;
                this.handleOffset = computed;
                // Feeds the bulge width in computeDragOffset: a larger offset relative to
                // itemHeight gives a wider curve.
                this.dragProgress = computed / itemHeight;
                if (smoothScrollStep()) {
                    this.invalidateScrollbar();
                }
                float y2 = motionEvent.getY();
                int size = sections.size();
                // Touches above the track clamp to the first section and those at or below its
                // bottom to the last. Example: top 100, height 800, 8 sections give 100-px rows,
                // so y = 350 picks index 2.
                int computed2 = size == 0 ? -1
                        : (y2 < trackBounds.top) ? 0
                        : (y2 >= trackBounds.top + trackBounds.height()) ? size - 1
                        : (int)((y2 - trackBounds.top) / (trackBounds.height() / size));
                if (this.selectedIndex != computed2) {
                    this.selectedIndex = computed2;
                    this.currentSection = (ScrollSection) this.sections.get(computed2);
                    ((ScrollbarListenerImpl) this.scrollbarListener).handleTouch(this.scrollbarView);
                    ScrollSection currentSection = this.currentSection;
                    SectionItem sectionItem = currentSection != null ? currentSection.item : null;
                    this.handleView.setCurrentSection(sectionItem);
                    // The first change while idle syncs at once and marks a sync in progress (3);
                    // a change during that wait marks one pending (2) for the next poll.
                    int phase = this.phase;
                    if (phase == 1) {
                        this.phase = 3;
                        this.syncListToSection();
                    } else if (phase == 3) {
                        this.phase = 2;
                    }
                }
                this.positionHandle();
                return true;
            }
            // Without a drag the handle is still repositioned, but the event is left unconsumed.
            this.positionHandle();
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Ends with the animated reverse, so lifting the finger shrinks the bulge rather than
            // snapping it.
            endDrag(true);
            return false;
        }
        return false;
    }
}
