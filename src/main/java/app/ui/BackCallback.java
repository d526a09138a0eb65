package app.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback that hands each back press to its action.
 */
public final class BackCallback extends OnBackPressedCallback implements CallbackRequest {
    public final Function action;

    public BackCallback(boolean enabled, Function action) {
        super(enabled);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.apply(this);
    }
}
