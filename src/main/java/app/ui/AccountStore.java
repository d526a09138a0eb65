/*
 * Holds just the context given at construction; nothing else is stored.
 */
package app.ui;

import android.content.Context;

/**
 * Keeps the user's account.
 */
public class AccountStore {
    public final Context context;

    public AccountStore(Context context) {
        this.context = context;
    }
}
