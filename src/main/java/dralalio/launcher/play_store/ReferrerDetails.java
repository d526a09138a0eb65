package dralalio.launcher.play_store;

/**
 * The install referrer's details, as string key-value pairs.
 */
public final class ReferrerDetails {
    /**
     * One shared companion, created when the class loads; it holds no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
