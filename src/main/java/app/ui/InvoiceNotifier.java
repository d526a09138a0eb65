package app.ui;

import android.content.Context;

/**
 * Notifies the user about invoices; bound as AppIconCache.
 */
public class InvoiceNotifier extends AppIconCache {
    public final Context context;
    /**
     * Consulted for which purchases and intents apply; set once.
     */
    public final InvoiceFilter invoiceFilter;

    public InvoiceNotifier(Context context, InvoiceFilter invoiceFilter) {
        this.context = context;
        this.invoiceFilter = invoiceFilter;
    }
}
