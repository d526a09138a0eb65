/*
 * Keeps the billing repository, purchase info and preferences it is given, but update reads none
 * of them: it only sets the inherited message view to the unlocked text, so the panel shows the
 * same message every time.
 */
package app.ui;

import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The panel of an unlocked purchase screen: pro is owned.
 */
public class SimplePurchasePanel extends PurchasePanel {
    public final BillingRepository billing;
    public final PurchaseInfo purchaseInfo;
    public final SharedPreferences preferences;

    public SimplePurchasePanel(PurchaseProActivity activity, BillingRepository billing, PurchaseInfo purchaseInfo, SharedPreferences preferences) {
        super(activity);
        this.billing = billing;
        this.purchaseInfo = purchaseInfo;
        this.preferences = preferences;
    }

    @Override
    public void update() {
        messageView.setText(R.string.purchase_pro_unlocked);
    }
}
