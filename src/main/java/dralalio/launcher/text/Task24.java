package dralalio.launcher.text;

/**
 * A task object that the extra bindings (DispatchFunction kind 15) provide as a single instance.
 */
public class Task24 {
    /**
     * No state; an instance carries only its identity.
     */
    public Task24() {
    }
}
