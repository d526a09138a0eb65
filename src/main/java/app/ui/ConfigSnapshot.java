/*
 * Holds one remote config both as separate fields and as a single JSON container under the fixed
 * key constants, so a snapshot can be stored as JSON and rebuilt. The constructor builds the
 * container from the parts, and fromJson reads such a container back into a new snapshot.
 * metadataByKey regroups the rollout list by the config keys each rollout affects.
 */
package app.ui;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One remote config as fetched or activated: its values (configs), fetch time, experiments,
 * personalization metadata, template version and rollouts, also kept together as one JSON
 * container.
 */
public final class ConfigSnapshot {
    public static final String CONFIGS = "configs_key";
    public static final String FETCH_TIME = "fetch_time_key";
    public static final String EXPERIMENTS = "abt_experiments_key";
    public static final String PERSONALIZATION = "personalization_metadata_key";
    public static final String TEMPLATE_VERSION = "template_version_number_key";
    public static final String ROLLOUTS = "rollout_metadata_key";

    public final JSONObject containerJson;
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray experiments;
    public final JSONObject personalization;
    public final long templateVersion;
    public final JSONArray rollouts;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization,
            long templateVersion, JSONArray rollouts) throws JSONException {
        JSONObject container = new JSONObject();
        container.put(CONFIGS, configs);
        // The fetch time goes in as epoch milliseconds, which fromJson turns back into a Date.
        container.put(FETCH_TIME, fetchTime.getTime());
        container.put(EXPERIMENTS, experiments);
        container.put(PERSONALIZATION, personalization);
        container.put(TEMPLATE_VERSION, templateVersion);
        container.put(ROLLOUTS, rollouts);
        this.containerJson = container;
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.personalization = personalization;
        this.templateVersion = templateVersion;
        this.rollouts = rollouts;
    }

    public static ConfigSnapshotBuilder builder() {
        return new ConfigSnapshotBuilder();
    }

    /** Reads a snapshot back from its JSON container. */
    public static ConfigSnapshot fromJson(JSONObject container) throws JSONException {
        // Personalization and rollouts may be absent from the container, so optional reads are
        // used and empty objects are supplied instead. Configs, fetch time and experiments are
        // required, so getJSONObject, getLong and getJSONArray throw JSONException when they are
        // missing. The template version reads as 0 when it is absent.
        JSONObject personalization = container.optJSONObject(PERSONALIZATION);
        JSONArray rollouts = container.optJSONArray(ROLLOUTS);
        return new ConfigSnapshot(container.getJSONObject(CONFIGS), new Date(container.getLong(FETCH_TIME)),
                container.getJSONArray(EXPERIMENTS), personalization != null ? personalization : new JSONObject(),
                container.optLong(TEMPLATE_VERSION), rollouts != null ? rollouts : new JSONArray());
    }

    /**
     * The rollout metadata by config key: for each key a rollout affects, the map of rollout id to
     * variant id.
     */
    public HashMap metadataByKey() throws JSONException {
        HashMap byKey = new HashMap();
        for (int i = 0; i < rollouts.length(); i++) {
            JSONObject rollout = rollouts.getJSONObject(i);
            String rolloutId = rollout.getString("rolloutId");
            String variantId = rollout.getString("variantId");
            JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
            for (int k = 0; k < keys.length(); k++) {
                String key = keys.getString(k);
                // Inverts the rollouts into config key to a map of rollout id to variant id. For
                // example, rollout r1 with variant v1 affecting keys a and b, plus r2 with v2
                // affecting a, gives {a: {r1: v1, r2: v2}, b: {r1: v1}}.
                HashMap variants = (HashMap) byKey.get(key);
                if (variants == null) {
                    variants = new HashMap();
                    byKey.put(key, variants);
                }
                // When two entries share a rollout id and a key, the later variant id replaces the
                // earlier one.
                variants.put(rolloutId, variantId);
            }
        }
        return byKey;
    }
}
