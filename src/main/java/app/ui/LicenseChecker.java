/*
 * Keeps only the context it is given; no check runs here.
 */
package app.ui;

import android.content.Context;

/**
 * Checks the app's licence.
 */
public class LicenseChecker {
    public final Context context;

    public LicenseChecker(Context context) {
        this.context = context;
    }
}
