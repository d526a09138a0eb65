/*
 * Categories for grouping flags, each with a readable label for display; declaration order sets
 * ordinal() and the order of values().
 */
package app.ui;

public enum FlagCategory {
    FUNCTIONAL("Functional (for users)"),
    BETA_FEATURES("Beta features"),
    LEGACY_BEHAVIOR("Legacy behavior"),
    DEBUG("Debugging"),
    PURCHASE("Purchase / Niagara ID"),
    INTERNAL_ONLY("Internal only"),
    DEBUG_VERSION_ONLY("Debug version only"),
    META("Meta");
    
    public final String label;

    FlagCategory(String label) {
        this.label = label;
    }
}
