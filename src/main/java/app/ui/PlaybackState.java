package app.ui;

import java.util.ArrayList;
import java.util.Random;

/**
 * What a player plays: its timeline, the period it is in, its status (1 idle, 2 buffering, 3
 * ready, 4 ended) and position.
 */
public final class PlaybackState {
    public final TimelineBase timeline;
    public final PeriodId periodId;
    public final int status;
    public final int windowIndex;
    public final long positionUs;

    /**
     * Immutable: a change of any part means a new state.
     */
    public PlaybackState(TimelineBase timeline, PeriodId periodId, int status, int windowIndex, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.status = status;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    /** An idle player with an empty playlist. */
    public static PlaybackState initial() {
        // Status 1 is idle; NONE marks no period, and an unseeded Random makes each start's
        // shuffle differ.
        return new PlaybackState(new PlaylistTimeline(new ArrayList(), new PlayOrder(new int[0], new Random())), PeriodId.NONE, 1, 0, 0L);
    }
}
