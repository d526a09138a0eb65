package dralalio.launcher.ataglance;

/**
 * The serialized form of the at-a-glance row's default style; there is only the one.
 */
public final class DefaultStyle$Serialized {
    public static final DefaultStyle$Serialized INSTANCE = new DefaultStyle$Serialized();

    /**
     * The constructor is private, so INSTANCE is the only value there can be.
     */
    private DefaultStyle$Serialized() {
    }
}
