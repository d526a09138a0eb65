package app.ui;

import java.util.Set;

/**
 * What the check for changed apps found: the apps to write (add or update), to remove, to
 * disable and to hide; complete is false when some rows were left for a later check.
 */
public class CheckResult {
    /**
     * The sets are stored as given, not copied or checked for null, so later changes made by the
     * caller show through here.
     */
    public final Set<ComponentUserPair> upsert;
    public final Set<ComponentUserPair> remove;
    public final Set<ComponentUserPair> disable;
    public final Set<ComponentUserPair> hide;
    public final boolean complete;

    public CheckResult(Set<ComponentUserPair> upsert, Set<ComponentUserPair> remove, Set<ComponentUserPair> disable, Set<ComponentUserPair> hide, boolean complete) {
        this.upsert = upsert;
        this.remove = remove;
        this.disable = disable;
        this.hide = hide;
        this.complete = complete;
    }
}
