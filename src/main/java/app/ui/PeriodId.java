package app.ui;

/**
 * Names the period a player is in by its uid; NONE stands for no period (empty timeline).
 */
public final class PeriodId {
    /**
     * No equals override: NONE matches only itself, by reference.
     */
    public static final PeriodId NONE = new PeriodId(new Object());

    public final Object uid;

    public PeriodId(Object uid) {
        this.uid = uid;
    }
}
