package app.ui;

import android.content.Context;
import android.view.View;

/**
 * A page of the home screen: its view model, its pro promotion, what a click on it does and how
 * it refreshes.
 */
public class HomePage {
    public final Context context;
    public final HomeViewModel viewModel;
    public final ProPromotion promotion;
    /** Given the clicked view; source tells where the click came from. */
    public final TriFunction clickHandler;
    public final Runnable refresh;

    public HomePage(Context context, HomeViewModel viewModel, ProPromotion promotion, TriFunction clickHandler, Runnable refresh) {
        this.context = context;
        this.viewModel = viewModel;
        this.promotion = promotion;
        this.clickHandler = clickHandler;
        this.refresh = refresh;
    }

    public void handleClick(View view, int source) {
        // Passes this page as the first argument, so the handler can reach the view model,
        // promotion and refresh.
        clickHandler.invoke(this, view, source);
    }
}
