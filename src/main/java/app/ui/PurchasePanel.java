/*
 * The constructor builds a vertical LinearLayout holding a message TextView. show attaches it to
 * the activity's panel container and hide detaches it. running turns true in show and false only
 * in stop, because hide does not clear it. Subclasses supply update to fill the panel.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * One panel of the purchase screen, shown in the activity's panel container.
 */
public abstract class PurchasePanel {
    public final PurchaseProActivity activity;
    public final LinearLayout view;
    public final TextView messageView;
    public boolean running;

    public PurchasePanel(PurchaseProActivity activity) {
        this.activity = activity;
        this.view = new LinearLayout(activity);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.messageView = new TextView(activity);
        this.view.addView(messageView);
    }

    public void show() {
        // Adding a view that already has a parent throws IllegalStateException, so show must not
        // be called twice without hide in between.
        activity.panelContainer.addView(view);
        view.setVisibility(View.VISIBLE);
        running = true;
    }

    public void hide() {
        view.setVisibility(View.GONE);
        activity.panelContainer.removeView(view);
    }

    public void stop() {
        running = false;
    }

    /** Shows the current purchase state. */
    public abstract void update();
}
