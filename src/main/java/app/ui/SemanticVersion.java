/*
 * Holds a major/minor version pair together with a label and a value string, with equality and
 * hashing over all four fields. Either string may be null, because Objects.equals and Objects.hash
 * both accept null.
 */
package app.ui;

import java.util.Objects;

public final class SemanticVersion {
    public final String label;
    public final int major;
    public final int minor;
    public final String value;

    public SemanticVersion(int major, int minor, String label, String value) {
        this.label = label;
        this.value = value;
        this.major = major;
        this.minor = minor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion other = (SemanticVersion) o;
        if (this.major == other.major && this.minor == other.minor && Objects.equals(this.label, other.label) && Objects.equals(this.value, other.value)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields go into Objects.hash in a different order than equals compares them; order only
        // changes the resulting number, so equal objects still hash alike.
        return Objects.hash(this.label, this.value, Integer.valueOf(this.major), Integer.valueOf(this.minor));
    }
}
