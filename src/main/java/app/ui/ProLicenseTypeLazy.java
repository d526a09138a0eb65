package app.ui;

import android.os.UserHandle;

/**
 * The pro licence the user holds, for each profile: a licence counts in the owner's profile only.
 */
public class ProLicenseTypeLazy {
    public final ProLicenseType type;

    public ProLicenseTypeLazy(ProLicenseType type) {
        this.type = type;
    }

    /** The licence for the profile of user, or null when none counts there. */
    public static Object create(ProLicenseTypeLazy lazy, UserHandle user, UserProfileInfo info) {
        // A null info counts as not the owner, so no licence is returned; user is not consulted.
        return info != null && info.owner ? lazy.type : null;
    }
}
