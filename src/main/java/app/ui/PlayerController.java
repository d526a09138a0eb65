package app.ui;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Random;

/**
 * The application-thread side of a player: it keeps the playlist's source holders, their play
 * order and the playback state, and sends its orders to the internal player. The view-related
 * methods of AbstractStateHolder are left to subclasses.
 */
public abstract class PlayerController extends AbstractStateHolder {
    /**
     * Taken at construction, so the controller must be built on the thread that will call it.
     */
    public final Thread applicationThread = Thread.currentThread();
    public final DashMediaSource.Factory mediaSourceFactory;
    public final InternalPlayer internalPlayer;
    public final ArrayList mediaHolders = new ArrayList();
    public PlayOrder playOrder = new PlayOrder(new int[0], new Random());
    public PlaybackState playbackState = PlaybackState.initial();
    public boolean lazyMode;
    public int pendingOperations;
    public int stateUpdates;
    public int discontinuities;

    public PlayerController(DashMediaSource.Factory mediaSourceFactory, InternalPlayer internalPlayer) {
        super(2);
        this.mediaSourceFactory = mediaSourceFactory;
        this.internalPlayer = internalPlayer;
    }

    /** Throws IllegalStateException when called from another thread than the player's own. */
    public final void ensureReady() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public final int resolveWindowIndex(PlaybackState state) {
        return state.windowIndex;
    }

    public final long getPositionUs(PlaybackState state) {
        return state.positionUs;
    }

    /**
     * The position at which window windowIndex of timeline starts when positionUs is unset; in an
     * empty timeline the position has no period.
     */
    public final PeriodPosition resolvePeriodPosition(TimelineBase timeline, int windowIndex, long positionUs) {
        // Out of range or empty: no period uid, and an unset position becomes 0.
        if (timeline.isEmpty() || windowIndex < 0 || windowIndex >= timeline.getWindowCount()) {
            return new PeriodPosition(null, windowIndex, positionUs == TimeUtil.TIME_UNSET ? 0L : positionUs);
        }
        TimelineWindow window = timeline.getWindow(windowIndex, new TimelineWindow(), 0L);
        // Unset falls back to the window's default, and an unset default to 0.
        long windowPositionUs = positionUs == TimeUtil.TIME_UNSET ? window.defaultPositionUs : positionUs;
        if (windowPositionUs == TimeUtil.TIME_UNSET) {
            windowPositionUs = 0L;
        }
        // Window time becomes period time; for example an offset of 1,000,000 plus 500,000 gives
        // 1,500,000 microseconds.
        return new PeriodPosition(timeline.getUidOfPeriod(window.firstPeriodIndex), windowIndex,
                window.positionInFirstPeriodUs + windowPositionUs);
    }

    /** The state with the new timeline and the position in it. */
    public final PlaybackState applyTimeline(PlaybackState state, TimelineBase timeline, PeriodPosition position) {
        PeriodId periodId = position.periodUid == null ? PeriodId.NONE : new PeriodId(position.periodUid);
        // A negative window index is stored as 0; a null uid becomes NONE.
        return new PlaybackState(timeline, periodId, state.status, Math.max(position.windowIndex, 0), position.positionUs);
    }

    /**
     * Copies everything but status; the given state is left unchanged.
     */
    public static PlaybackState withStatus(PlaybackState state, int status) {
        return new PlaybackState(state.timeline, state.periodId, status, state.windowIndex, state.positionUs);
    }

    /**
     * Makes newState the current state; a position discontinuity is counted.
     */
    public final void updateState(PlaybackState newState, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason) {
        playbackState = newState;
        // Never drops below 0, even on updates beyond those pending.
        pendingOperations = Math.max(0, pendingOperations - 1);
        stateUpdates++;
        if (positionDiscontinuity) {
            discontinuities++;
        }
    }
}
