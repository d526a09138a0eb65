package app.ui;

/**
 * The key of the empty result.
 */
public final class ResultHolder implements ResultKey {
    /**
     * Shared instance; use it rather than making new keys.
     */
    public static final ResultHolder INSTANCE = new ResultHolder();
}
