package app.ui;

/**
 * Ids that stand in for a source's real ones while its timeline is not known yet.
 */
public final class MaskingTimeline {
    /** Uid of the one placeholder period. */
    public static final Object PERIOD_UID = new Object();

    /**
     * Private, so the class only holds constants.
     */
    private MaskingTimeline() {
    }
}
