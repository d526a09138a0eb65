/*
 * Pairs an app component with a user serial number so the two work as one value key: equality and
 * the hash use both parts, and the text form joins them with '#'.
 */
package app.ui;

import android.content.ComponentName;

import java.util.Objects;

/**
 * An app component of one user, the user given by serial number.
 */
public final class ComponentUserPair {
    public final ComponentName component;
    public final long user;

    public ComponentUserPair(ComponentName component, long user) {
        this.component = component;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentUserPair)) {
            return false;
        }
        ComponentUserPair other = (ComponentUserPair) o;
        // Both parts must match; Objects.equals lets a null component equal only another null
        // component.
        return user == other.user && Objects.equals(component, other.component);
    }

    @Override
    public int hashCode() {
        return Objects.hash(component, user);
    }

    @Override
    public String toString() {
        return component.flattenToShortString() + "#" + user;
    }
}
