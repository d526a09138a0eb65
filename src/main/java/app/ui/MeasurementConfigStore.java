package app.ui;

/**
 * Keeps the apps' EES configs: a cache of at most 20 (an EesConfigCacheLoader) that loads from
 * the database on a miss. Loads must run on the worker thread when one is set.
 */
public class MeasurementConfigStore {
    public final DatabaseManager manager;
    /**
     * Only ever assigned from the constructor's MeasurementRuntime.
     */
    public final Object runtime;
    public final LoadingCache cache;
    /**
     * While this is null, verifyThread accepts any thread.
     */
    public Thread workerThread;

    public MeasurementConfigStore(DatabaseManager manager, MeasurementRuntime runtime) {
        this.manager = manager;
        this.runtime = runtime;
        // this is passed to the cache while the constructor is still running, so the fields above
        // must be assigned first.
        this.cache = new EesConfigCacheLoader(this);
    }

    /** Throws IllegalStateException when called off the worker thread. */
    public void verifyThread() {
        // Passes on any thread while no worker is set, and only on the worker once one is.
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void putConfig(String appId, EesConfig config) {
        // Writes straight into the cache without going to the database.
        cache.put(appId, config);
    }

    public EesConfig parseConfig(String appId, byte[] data) {
        return new EesConfig(appId, data);
    }
}
