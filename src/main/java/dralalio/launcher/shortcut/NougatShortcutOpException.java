package dralalio.launcher.shortcut;

/**
 * A failed LauncherApps shortcut operation; code 1 is a service failure, code 2 a request
 * without a user.
 */
public class NougatShortcutOpException extends RuntimeException {
    public final int code;

    public NougatShortcutOpException(int code, Throwable cause) {
        // Code 2 gives "Shortcut operation failed (code 2)"; the cause is kept.
        super("Shortcut operation failed (code " + code + ")", cause);
        this.code = code;
    }
}
