package dralalio.launcher.backend.account.model.google;

/**
 * The request body that attaches a Google account to the signed-in account.
 */
public final class GoogleAuthAttachAccountRequest {
    /**
     * One shared companion instance, created when the class is initialised.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
