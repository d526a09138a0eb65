package app.ui;

import java.util.Objects;

/**
 * A package of one user, the user given by serial number; equal keys name the same package.
 */
public final class PackageUserKey {
    public final String packageName;
    public final long userSerial;

    public PackageUserKey(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageUserKey)) {
            return false;
        }
        PackageUserKey other = (PackageUserKey) o;
        // Both parts must match: the same package under another user serial is a different key.
        return userSerial == other.userSerial && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        return Objects.hash(packageName, userSerial);
    }

    @Override
    public String toString() {
        // Reads as name#serial, for example "pkg#10" for serial 10.
        return packageName + "#" + userSerial;
    }
}
