/*
 * Holds a stateless Logger subclass with one shared INSTANCE; equals accepts any object of this
 * type, which stays consistent with the constant hash code and fixed name.
 */
package app.ui;

public final class AnyconsVotingType extends Logger {
    public static final AnyconsVotingType INSTANCE = new AnyconsVotingType();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AnyconsVotingType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2050178999;
    }

    @Override
    public final String toString() {
        return "AnyconsVoting";
    }
}
