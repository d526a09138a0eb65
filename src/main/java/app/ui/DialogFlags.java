package app.ui;

/**
 * Switches of a dialog that its builders turn off, such as the OK button while content loads.
 */
public class DialogFlags {
    /**
     * Starts true, so a dialog shows its OK button unless a builder turns it off.
     */
    public boolean showOk = true;
}
