package app.ui;

import java.util.Comparator;

/**
 * A comparator that is one part of a compound ordering.
 */
public interface ComponentComparator extends Comparator {
}
