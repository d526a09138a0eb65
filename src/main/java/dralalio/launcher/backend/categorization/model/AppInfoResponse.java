package dralalio.launcher.backend.categorization.model;

/**
 * The backend's answer to an app categorization lookup.
 */
public final class AppInfoResponse {
    /**
     * One shared companion, created when the class is initialised.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
