package app.ui;

/**
 * A settings tile: a click runs its action.
 */
public class TileController extends ClickController {
    public final Runnable action;

    public TileController(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClicked() {
        // The action runs on each click, on the thread that delivers it.
        action.run();
    }
}
