/*
 * Fills a cache slot on a miss. It reads the stored config for an app id from the database, parses
 * it, puts it into the owning store's cache and then reads the entry back. Returns null when the
 * database holds no row for the id.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EesConfigCacheLoader extends LoadingCache {
    public final MeasurementConfigStore owner;

    public EesConfigCacheLoader(MeasurementConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object load(Object key) {
        String appId = (String) key;
        ArgumentChecks.check(appId);
        MeasurementConfigStore store = this.owner;
        // Before the database is touched, the store's thread check runs and the database must be
        // initialized.
        store.verifyThread();
        ArgumentChecks.check(appId);
        ConfigDatabase database = store.manager.database;
        ComponentChecks.checkInitialized(database);
        StoredConfig model = database.findConfig(appId);
        if (model == null) {
            return null;
        }
        DiagnosticLog log = ((MeasurementRuntime) store.runtime).eventLog;
        MeasurementRuntime.checkReady(log);
        log.verbose.log("Populate EES config from database on cache miss. appId", appId);
        // The parsed config goes in through the store. The value returned below is read back from
        // the store's cache, not taken from parseConfig directly.
        store.putConfig(appId, store.parseConfig(appId, (byte[]) model.payload));
        LoadingCache cache = store.cache;
        // Copy the cache entries under its lock before reading the new value.
        LinkedHashMap map = new LinkedHashMap<>();
        synchronized (cache.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) cache.store.entries.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // Throws ClassCastException if the cached value for this id is not an EesConfig.
        return (EesConfig) map.get(appId);
    }
}
