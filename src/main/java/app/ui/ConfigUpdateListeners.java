package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * The listeners for remote config updates, and the fetcher that scheduleFetch runs again (after
 * retryDelayMillis) when a fetched config was not new enough.
 */
public final class ConfigUpdateListeners {
    /**
     * A LinkedHashSet keeps listeners in the order they were added and ignores duplicates.
     */
    public final Set listeners = new LinkedHashSet();
    public final ScheduledExecutorService executor;
    public final BiConsumer<Integer, Long> fetcher;
    public final long retryDelayMillis;
    public int scheduledFetches;

    public ConfigUpdateListeners(ScheduledExecutorService executor, BiConsumer<Integer, Long> fetcher, long retryDelayMillis) {
        this.executor = executor;
        this.fetcher = fetcher;
        this.retryDelayMillis = retryDelayMillis;
    }

    /** Schedules another fetch of config version fetchVersion, new at updateTime or later. */
    public synchronized void scheduleFetch(int fetchVersion, long updateTime) {
        // Only the counting and scheduling are under the lock. The fetcher itself runs later on
        // the executor's thread.
        scheduledFetches++;
        // With retryDelayMillis 5000, the fetch runs about 5 seconds after this call.
        executor.schedule(() -> fetcher.accept(fetchVersion, updateTime), retryDelayMillis, TimeUnit.MILLISECONDS);
    }
}
