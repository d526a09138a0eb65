// Stand-in for androidx.core's ContextCompat (an AAR library that can't be had here): the system
// service lookup by class that the app calls.
package androidx.core.content;

import android.content.Context;

/**
 * Context helpers across API levels.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
