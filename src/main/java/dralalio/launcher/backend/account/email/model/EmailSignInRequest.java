package dralalio.launcher.backend.account.email.model;

/**
 * The request body for signing in with an email address.
 */
public final class EmailSignInRequest {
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
