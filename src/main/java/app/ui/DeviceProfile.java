package app.ui;

import android.content.Context;

/**
 * Describes the device: screen size class, density and orientation.
 */
public class DeviceProfile {
    /**
     * Holding an Activity here keeps it alive as long as this profile.
     */
    public final Context context;

    public DeviceProfile(Context context) {
        this.context = context;
    }
}
