/*
 * Keeps only the context it is constructed with, in a final public field.
 */
package app.ui;

import android.content.Context;

/**
 * Keeps the signed-in account.
 */
public class AccountRepository {
    public final Context context;

    public AccountRepository(Context context) {
        this.context = context;
    }
}
