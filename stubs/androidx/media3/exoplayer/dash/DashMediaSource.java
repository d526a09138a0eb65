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
        public final EventFactory manifestDataSourceFactory;
        /** Makes the sources of the media chunks. */
        public final TimingFactory chunkSourceFactory;
        /** Combines the loaders of the source's parts. */
        public Spec compositeSequenceableLoaderFactory = new Spec();
        /** Manages the DRM sessions (none by default). */
        public Object drmSessionManagerProvider = new Object();
        /** The DRM session manager handed to each source. */
        public Object drmSessionManager = new Object();
        /** Decides how load errors are retried. */
        public Object loadErrorHandlingPolicy = new Object();
        /** Live offset used when the manifest gives none, in milliseconds. */
        public long fallbackTargetLiveOffsetMs = 30_000L;

        /**
         * The manifest factory comes first here. The library's two-argument constructor takes the
         * chunk source factory first.
         */
        public Factory(EventFactory dataSourceFactory, TimingFactory chunkSourceFactory) {
            this.manifestDataSourceFactory = dataSourceFactory;
            this.chunkSourceFactory = chunkSourceFactory;
        }
    }
}
