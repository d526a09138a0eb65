/*
 * Pairs display text with a flag and compares both by the text's characters, so a String and
 * another CharSequence with equal text match.
 */
package app.ui;

import java.util.Objects;

/**
 * A label that may carry a flag icon before it.
 */
public class FlaggedLabel {
    public final CharSequence label;
    public final boolean flagged;

    public FlaggedLabel(CharSequence label, boolean flagged) {
        this.label = label;
        this.flagged = flagged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so a subclass instance never equals a plain FlaggedLabel.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        FlaggedLabel other = (FlaggedLabel) o;
        return flagged == other.flagged && Objects.equals(String.valueOf(label), String.valueOf(other.label));
    }

    @Override
    public int hashCode() {
        // Hashes the same text form that equals compares.
        return Objects.hash(String.valueOf(label), flagged);
    }
}
