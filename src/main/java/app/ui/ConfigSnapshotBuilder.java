package app.ui;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The parts of a ConfigSnapshot; all empty (fetch time 0, template version 0) until set.
 */
public final class ConfigSnapshotBuilder {
    public JSONObject configs = new JSONObject();
    /**
     * Date(0) is the epoch. Until a time is set the builder holds 1970-01-01 UTC.
     */
    public Date fetchTime = new Date(0L);
    public JSONArray experiments = new JSONArray();
    public JSONObject personalization = new JSONObject();
    public long templateVersion;
    public JSONArray rollouts = new JSONArray();
}
