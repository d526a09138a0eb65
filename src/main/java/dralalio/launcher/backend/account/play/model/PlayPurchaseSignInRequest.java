package dralalio.launcher.backend.account.play.model;

/**
 * The request body for signing in with a Play Store purchase.
 */
public final class PlayPurchaseSignInRequest {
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
