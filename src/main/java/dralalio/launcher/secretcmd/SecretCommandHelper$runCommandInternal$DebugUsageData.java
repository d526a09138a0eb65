package dralalio.launcher.secretcmd;

/**
 * The usage data that a debug secret command reports: one entry per item.
 */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    /**
     * One shared companion, created at class load; it holds nothing.
     */
    public static final Companion Companion = new Companion();

    /**
     * The class's companion, read by the code that builds its serializers.
     */
    public static final class Companion {
    }
}
