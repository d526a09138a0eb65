package app.ui;

/**
 * A sheet's opener on the home screen: a click opens its sheet.
 */
public class SheetController extends ClickController {
    public final Runnable action;

    public SheetController(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClicked() {
        // Runs the action on the click's thread; a null action throws here.
        action.run();
    }
}
