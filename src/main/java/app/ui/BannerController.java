package app.ui;

/**
 * A banner on the home screen: a click runs its action.
 */
public class BannerController extends ClickController {
    public final Runnable action;

    public BannerController(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClicked() {
        action.run();
    }
}
