package app.ui;

import android.view.View;

/**
 * Actions of the theme reset tip. Kind 0 dismisses it: the tip date is cleared.
 */
public final class ResetTipAction implements ItemClickListener {
    public final ThemeResetTipPresenter presenter;
    public final int kind;

    public ResetTipAction(ThemeResetTipPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItem item, View view) {
        // Every kind, not only 0, takes the default branch; item and view are not used.
        switch (kind) {
            default:
                presenter.setShowTipDate(false);
                break;
        }
    }
}
