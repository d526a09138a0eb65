package app.ui;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The device's user profiles through UserManager: the primary (own) user, the current user, all
 * profiles, and user serial numbers in both directions.
 */
public class UserProvider implements UserSource {
    /**
     * The device user this process runs as; getUserHandle falls back to it when no user has a
     * serial number.
     */
    public final UserManager userManager;
    public final UserHandle primaryUser;
    /**
     * Starts as the primary user and is the only field that can change after construction.
     */
    public UserHandle currentUser;

    public UserProvider(Context context) {
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        this.primaryUser = Process.myUserHandle();
        this.currentUser = primaryUser;
    }

    public UserHandle getCurrentUser() {
        return currentUser;
    }

    /** All profiles of the device user; the own user alone when the service lists none. */
    @Override
    public ArrayList getUsers() {
        List<UserHandle> profiles = userManager.getUserProfiles();
        // Copies the service's list into a new list so the fallback below can add to it.
        ArrayList users = new ArrayList(profiles);
        if (users.isEmpty()) {
            users.add(primaryUser);
        }
        return users;
    }

    public long getSerialNumber(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    /** The user with this serial number; the primary user when none has it. */
    public UserHandle getUserHandle(long serial) {
        UserHandle user = userManager.getUserForSerialNumber(serial);
        // Gives the primary user rather than null for a serial number no user has.
        return user != null ? user : primaryUser;
    }

    /** Whether each profile is paused (quiet mode), keyed by user serial number. */
    public HashMap<Long, Boolean> getUserState() {
        HashMap<Long, Boolean> state = new HashMap<>();
        for (Object user : getUsers()) {
            UserHandle handle = (UserHandle) user;
            // Follows getUsers, so with no profiles listed the map holds the own user alone.
            state.put(getSerialNumber(handle), userManager.isQuietModeEnabled(handle));
        }
        return state;
    }
}
