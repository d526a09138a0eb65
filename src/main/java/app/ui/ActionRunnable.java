/*
 * Runnable that applies one of two panel actions, chosen by a fixed index, to the panel reached
 * through its KeyGroup's delegate, which must be a PanelHost or the cast throws.
 */
package app.ui;

public final class ActionRunnable implements Runnable {
    public final int index;
    public final KeyGroup owner;

    public ActionRunnable(KeyGroup keyGroup, int index) {
        this.index = index;
        this.owner = keyGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 hides the panel; any other value, for example 1 or -1, dismisses it.
        switch (this.index) {
            case 0:
                ((PanelHost) this.owner.delegate).panel.hide();
                return;
            default:
                ((PanelHost) this.owner.delegate).panel.dismiss();
                return;
        }
    }
}
