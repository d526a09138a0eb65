package app.ui;

import android.os.UserHandle;

import java.util.Objects;

/**
 * A package of a user that an item belongs to. component and packageName are the package name,
 * owner is the user.
 */
public class PinRequest {
    public final String packageName;
    public final String component;
    public final UserHandle user;
    public final UserHandle owner;

    public PinRequest(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.component = packageName;
        this.user = user;
        this.owner = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PinRequest)) {
            return false;
        }
        PinRequest other = (PinRequest) o;
        // component and owner copy packageName and user, so comparing those two covers all four
        // fields; null parts compare equal.
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }

    @Override
    public String toString() {
        // Reads as package/user, using the UserHandle's own text.
        return packageName + "/" + user;
    }
}
