/*
 * Only keeps the Context it is constructed with, in a public final field.
 */
package app.ui;

import android.content.Context;

/**
 * Checks the app's purchases.
 */
public class PurchaseVerifier {
    public final Context context;

    public PurchaseVerifier(Context context) {
        this.context = context;
    }
}
