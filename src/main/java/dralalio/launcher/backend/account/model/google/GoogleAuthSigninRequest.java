package dralalio.launcher.backend.account.model.google;

/**
 * The request body for signing in with a Google account.
 */
public final class GoogleAuthSigninRequest {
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
