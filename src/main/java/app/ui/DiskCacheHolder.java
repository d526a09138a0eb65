package app.ui;

/**
 * The shared asset disk cache, built on first use by ComponentProvider kind 5.
 */
public final class DiskCacheHolder {
    /**
     * Static and final, so the whole process shares this one holder.
     */
    public static final LazyValue lazyCache = new LazyValue(new ComponentProvider(5)::create);

    private DiskCacheHolder() {
    }
}
