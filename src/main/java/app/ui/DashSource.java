/*
 * Holds the pieces a DASH media source for one media entry is built from: a data source factory, a
 * manifest parser, chunk source and loader factories, DRM and load error settings, and a fallback
 * live offset. Only the media entry is returned through the Source interface, and the other pieces
 * stay in public fields.
 */
package app.ui;

/**
 * A DASH media source for one item, built from the parts a DashMediaSource.Factory shares.
 */
public final class DashSource implements Source {
    public final MediaEntry mediaEntry;
    public final EventFactory dataSourceFactory;
    public final Parser manifestParser;
    public final TimingFactory chunkSourceFactory;
    public final Spec loaderSpec;
    public final Object drmConfiguration;
    public final Object loadErrorPolicy;
    public final long fallbackLiveOffsetMs;

    /**
     * Stores every argument as given, with no checks, so null values are kept.
     */
    public DashSource(MediaEntry mediaEntry, EventFactory dataSourceFactory, Parser manifestParser,
            TimingFactory chunkSourceFactory, Spec loaderSpec, Object drmConfiguration, Object loadErrorPolicy,
            long fallbackLiveOffsetMs) {
        this.mediaEntry = mediaEntry;
        this.dataSourceFactory = dataSourceFactory;
        this.manifestParser = manifestParser;
        this.chunkSourceFactory = chunkSourceFactory;
        this.loaderSpec = loaderSpec;
        this.drmConfiguration = drmConfiguration;
        this.loadErrorPolicy = loadErrorPolicy;
        this.fallbackLiveOffsetMs = fallbackLiveOffsetMs;
    }

    @Override
    public MediaEntry getMediaEntry() {
        return mediaEntry;
    }
}
