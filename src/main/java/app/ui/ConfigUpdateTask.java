/*
 * Runs after an auto-fetch task and an activated-config lookup finish, and tells the registered
 * update listeners which config keys changed. A failure of either task becomes a
 * FirebaseRemoteConfigClientException result. If the fetched template is older than updateTime, or
 * there is no fetched config and the status is not 1, it asks the listener store to schedule
 * another fetch instead. Otherwise it compares old and new configs, personalization and metadata
 * key by key and passes the changed keys to each listener while holding the store's monitor.
 */
package app.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateTask implements TaskFollowUp {
    public final ConfigUpdateListeners listenerStore;
    public final AsyncResult fetchTask;
    public final AsyncResult activatedConfigTask;
    public final long updateTime;
    public final int fetchVersion;

    public ConfigUpdateTask(ConfigUpdateListeners listenerStore, AsyncResult fetchTask, AsyncResult activatedConfigTask, long updateTime, int fetchVersion) {
        this.listenerStore = listenerStore;
        this.fetchTask = fetchTask;
        this.activatedConfigTask = activatedConfigTask;
        this.updateTime = updateTime;
        this.fetchVersion = fetchVersion;
    }

    @Override
    public final Object call(AsyncResult task) throws JSONException {
        ConfigUpdateListeners listeners = this.listenerStore;
        AsyncResult fetchTask = this.fetchTask;
        AsyncResult activatedConfigTask = this.activatedConfigTask;
        long updateTime = this.updateTime;
        int fetchVersion = this.fetchVersion;
        // The fetch task is checked first, so its error is the one reported when both tasks
        // failed.
        if (!fetchTask.isSuccessful()) {
            return Dispatch.forException(new FirebaseRemoteConfigClientException("Failed to auto-fetch config update.", fetchTask.getException()));
        }
        if (!activatedConfigTask.isSuccessful()) {
            return Dispatch.forException(new FirebaseRemoteConfigClientException("Failed to get activated config for auto-fetch", activatedConfigTask.getException()));
        }
        // fetchTask must yield a FetchResponse. activatedConfigTask yields the current
        // ConfigSnapshot, which may be null.
        FetchResponse fetchResponse = (FetchResponse) fetchTask.getResult();
        ConfigSnapshot currentSnapshot = (ConfigSnapshot) activatedConfigTask.getResult();
        ConfigSnapshot fetchedSnapshot = fetchResponse.config;
        // Go on only when the fetched template is new enough; otherwise fetch again
        if (fetchedSnapshot != null ? fetchedSnapshot.templateVersion >= updateTime : fetchResponse.status == 1) {
            if (fetchResponse.config == null) {
                // The gate passed but nothing was fetched: complete with null without calling any
                // listener.
                return Dispatch.forResult(null);
            }
            // With no activated config, the comparison runs against a snapshot built from a fresh
            // builder's fields.
            if (currentSnapshot == null) {
                ConfigSnapshotBuilder builder = ConfigSnapshot.builder();
                currentSnapshot = new ConfigSnapshot(builder.configs, builder.fetchTime, builder.experiments, builder.personalization, builder.templateVersion, builder.rollouts);
            }
            ConfigSnapshot newSnapshot = fetchResponse.config;
            JSONObject oldPersonalization = currentSnapshot.personalization;
            JSONObject newContainer = newSnapshot.containerJson;
            JSONObject newConfigs = newSnapshot.configs;
            JSONObject newPersonalization = newSnapshot.personalization;
            // Holds all new keys; keys found unchanged are removed below, the rest count as added
            JSONObject addedConfigs = ConfigSnapshot.fromJson(new JSONObject(newContainer.toString())).configs;
            HashMap oldMetadata = currentSnapshot.metadataByKey();
            HashMap newMetadata = newSnapshot.metadataByKey();
            HashSet changedKeys = new HashSet();
            JSONObject oldConfigs = currentSnapshot.configs;
            Iterator<String> keys = oldConfigs.keys();
            // Each old key is tested for removal, value change, personalization presence and
            // content, then metadata presence and equality; only a key that passes every test is
            // treated as unchanged.
            while (keys.hasNext()) {
                String next = keys.next();
                if (!newConfigs.has(next)) {
                    changedKeys.add(next);
                } else if (!oldConfigs.get(next).equals(newConfigs.get(next))) {
                    changedKeys.add(next);
                } else if ((oldPersonalization.has(next) && !newPersonalization.has(next)) || (!oldPersonalization.has(next) && newPersonalization.has(next))) {
                    changedKeys.add(next);
                } else if (oldPersonalization.has(next) && newPersonalization.has(next) && !oldPersonalization.getJSONObject(next).toString().equals(newPersonalization.getJSONObject(next).toString())) {
                    changedKeys.add(next);
                } else if (oldMetadata.containsKey(next) != newMetadata.containsKey(next)) {
                    changedKeys.add(next);
                } else if (!oldMetadata.containsKey(next) || !newMetadata.containsKey(next) || oldMetadata.get(next).equals(newMetadata.get(next))) {
                    addedConfigs.remove(next);
                } else {
                    changedKeys.add(next);
                }
            }
            // Keys left here are either new or already counted as changed; the HashSet ignores
            // repeats. Example: old {a:1,b:2}, new {a:1,c:3} gives b changed, a removed as
            // unchanged, c added, so the result is {b,c}.
            Iterator<String> addedKeys = addedConfigs.keys();
            while (addedKeys.hasNext()) {
                changedKeys.add(addedKeys.next());
            }
            // No differences means no listener is called.
            if (changedKeys.isEmpty()) {
                return Dispatch.forResult(null);
            }
            // Listeners run in the LinkedHashSet's insertion order while the store's monitor is
            // held.
            synchronized (listeners) {
                Iterator it = ((LinkedHashSet) listeners.listeners).iterator();
                while (it.hasNext()) {
                    ((ConfigUpdateListener) it.next()).onUpdate(changedKeys);
                }
            }
            return Dispatch.forResult(null);
        }
        // Retries with the same fetchVersion and updateTime this task was created with.
        listeners.scheduleFetch(fetchVersion, updateTime);
        return Dispatch.forResult(null);
    }
}
