package app.ui;

/**
 * The ads inserted into a period; NONE has no ad groups.
 */
public final class AdState {
    /**
     * The shared instance for periods with no ads, with zero ad groups.
     */
    public static final AdState NONE = new AdState(0);

    public final int adGroupCount;

    public AdState(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
