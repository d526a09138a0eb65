package app.ui;

import java.util.Set;

/**
 * Told which remote config keys changed after an update was fetched.
 */
public interface ConfigUpdateListener {
    /**
     * The set holds the names of the keys whose values changed.
     */
    void onUpdate(Set changedKeys);
}
