/*
 * A CategoryRepository subclass whose constructor only stores its five dependencies, a context,
 * payment source, purchase repository, refund filter and user source, in public final fields.
 */
package app.ui;

import android.content.Context;

/**
 * Handles refunds of purchases; bound as CategoryRepository.
 */
public class RefundHandler extends CategoryRepository {
    public final Context context;
    public final PaymentSource paymentSource;
    public final PurchaseRepository purchaseRepository;
    public final RefundFilter filter;
    public final UserSource source;

    public RefundHandler(Context context, PaymentSource paymentSource, PurchaseRepository purchaseRepository, RefundFilter filter, UserSource source) {
        this.context = context;
        this.paymentSource = paymentSource;
        this.purchaseRepository = purchaseRepository;
        this.filter = filter;
        this.source = source;
    }
}
