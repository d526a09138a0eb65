package app.ui;

import android.content.Context;

/**
 * System service lookups.
 */
public final class ServiceUtils {
    private ServiceUtils() {
    }

    /** The system service of the class, or null when the device has none. */
    public static Object getSystemService(Context context, Class<?> serviceClass) {
        // Looked up by class, so no service name is needed. The result may be null.
        return context.getSystemService(serviceClass);
    }
}
