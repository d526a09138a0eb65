package app.ui;

/**
 * Whether a load has finished and stored its result.
 */
public class LoadState {
    /**
     * Both start unset: loaded false and level 0.
     */
    public boolean loaded;
    /**
     * How far the load has got; a higher level replaces a lower one.
     */
    public int level;
}
