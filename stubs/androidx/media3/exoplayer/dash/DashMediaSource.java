// Stand-in for androidx.media3.exoplayer.dash.DashMediaSource: only its Factory, which holds the parts that each DASH source is built from.
package androidx.media3.exoplayer.dash;

import app.ui.EventFactory;
import app.ui.Spec;
import app.ui.TimingFactory;

/**
 * A media source for DASH streams.
 */
public final class DashMediaSource {
    private DashMediaSource() {
    }

    /** The parts shared by the DASH sources a player builds. */
    public static final class Factory {
        /** Makes the data sources that load manifests. */
        public final EventFactory A9Jq3S2E3f6fHdHQ9lq;
        /** Makes the sources of the media chunks. */
        public final TimingFactory vdjW2o9hprgKoTCaZl27gi;
        /** Combines the loaders of the source's parts. */
        public Spec pn8JJHLEAW = new Spec();
        /** Manages the DRM sessions (none by default). */
        public Object Ukj15kRTHVXjgAt9pc = new Object();
        /** Extra DRM configuration handed to each source. */
        public Object Rqa2j58XBOdvTZErDjV16 = new Object();
        /** Decides how load errors are retried. */
        public Object pmhKFwhmn7rYV6 = new Object();
        /** Live offset used when the manifest gives none, in milliseconds. */
        public long HhJXyrh6QG = 30_000L;

        public Factory(EventFactory dataSourceFactory, TimingFactory chunkSourceFactory) {
            this.A9Jq3S2E3f6fHdHQ9lq = dataSourceFactory;
            this.vdjW2o9hprgKoTCaZl27gi = chunkSourceFactory;
        }
    }
}
