package app.ui;

import android.content.Context;

/**
 * Checks the app's licence; also bound as LicenseService.
 */
public class LicenseServiceImpl implements LicenseService {
    public final Context context;

    public LicenseServiceImpl(Context context) {
        // The context is kept as given, so the caller decides whether an activity or the
        // application context lives as long as this service.
        this.context = context;
    }
}
