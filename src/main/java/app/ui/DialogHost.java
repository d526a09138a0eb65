package app.ui;

/**
 * Shows dialogs: showDialog queues a dialog that the block builds (a Function given the
 * DialogBuilder) and returns its model; dismissDialog closes it again.
 */
public interface DialogHost {
    TitleModel showDialog(Function block);

    void dismissDialog(TitleModel dialog, boolean animate);

    /**
     * Whether a dialog is on screen now; a host that cannot tell says none.
     */
    default DialogHostState getState() {
        // Always inactive, so callers treat such a host as free to show a new dialog.
        return new DialogHostState(false);
    }
}
