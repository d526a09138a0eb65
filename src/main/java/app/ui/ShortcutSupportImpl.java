package app.ui;

/**
 * Deep shortcut access through a NougatShortcutController.
 */
public class ShortcutSupportImpl implements ShortcutSupport {
    /**
     * This field is typed Object, so users cast it back to NougatShortcutController.
     */
    public final Object controller;

    public ShortcutSupportImpl(NougatShortcutController controller) {
        this.controller = controller;
    }
}
