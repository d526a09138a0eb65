package app.ui;

import android.content.SharedPreferences;
import android.widget.Button;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The panel of a locked purchase screen: the pro offer with its buy button, which connects to
 * billing and refreshes the screen. actAsLocked marks an owner who is shown the offer anyway.
 */
public class OfferPurchasePanel extends PurchasePanel {
    public final boolean actAsLocked;
    public final BillingRepository billing;
    public final PurchaseInfo purchaseInfo;
    public final SharedPreferences preferences;
    public final Button buyButton;

    public OfferPurchasePanel(PurchaseProActivity activity, boolean actAsLocked, BillingRepository billing, PurchaseInfo purchaseInfo, SharedPreferences preferences) {
        super(activity);
        this.actAsLocked = actAsLocked;
        this.billing = billing;
        this.purchaseInfo = purchaseInfo;
        this.preferences = preferences;
        this.buyButton = new Button(activity);
        buyButton.setText(R.string.purchase_pro_buy);
        buyButton.setOnClickListener(v -> {
            // Connects to billing first, so the refreshed screen can reflect the connection.
            billing.connect();
            activity.refresh();
        });
        view.addView(buyButton);
    }

    @Override
    public void update() {
        // Always the locked message, whatever actAsLocked is.
        messageView.setText(R.string.purchase_pro_locked);
    }
}
