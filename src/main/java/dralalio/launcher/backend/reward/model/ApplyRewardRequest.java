package dralalio.launcher.backend.reward.model;

/**
 * The request body that applies a reward to the account.
 */
public final class ApplyRewardRequest {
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
