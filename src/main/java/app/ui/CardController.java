package app.ui;

/**
 * A card on the home screen: a click runs its action.
 */
public class CardController extends ClickController {
    public final Runnable action;

    public CardController(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClicked() {
        // Runs on every click. Nothing here drops repeated clicks.
        action.run();
    }
}
