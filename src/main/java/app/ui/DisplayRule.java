package app.ui;

import java.util.Set;

/**
 * When something is shown: whether it is on at all, whether it stops after its limit, and the
 * values it is never shown at (none when null).
 */
public class DisplayRule {
    public final boolean enabled;
    public final boolean stopsAfterLimit;
    /**
     * May be null, meaning no value is excluded, so check for null before testing membership.
     */
    public final Set<Integer> excludedValues;

    public DisplayRule(boolean enabled, boolean stopsAfterLimit, Set<Integer> excludedValues) {
        this.enabled = enabled;
        this.stopsAfterLimit = stopsAfterLimit;
        this.excludedValues = excludedValues;
    }
}
