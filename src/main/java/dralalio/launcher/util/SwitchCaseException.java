package dralalio.launcher.util;

/**
 * A value that no branch of a switch handles.
 */
public class SwitchCaseException extends IllegalStateException {
    public final Object value;

    public SwitchCaseException(Object value) {
        // The value is shown through its string form; null shows as "null".
        super("Unhandled case: " + value);
        this.value = value;
    }
}
