package app.ui;

import dralalio.launcher.R;
import kotlin.Unit;

/**
 * Builds the theme reset tip's "learn more" dialog (kind 1): its title, and OK to close it.
 */
public final class ControllerCallback implements Function {
    public final ThemeResetTipPresenter presenter;
    public final int kind;

    public ControllerCallback(ThemeResetTipPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object builder) {
        DialogBuilder dialog = (DialogBuilder) builder;
        // builder must be a DialogBuilder, or the cast throws. The title is resolved through the
        // builder's context.
        dialog.setTitle(dialog.context.getText(R.string.theme_reset_title));
        dialog.showOk = true;
        // Returns Unit, as a Kotlin lambda with no result would.
        return Unit.INSTANCE;
    }
}
