package app.ui;

import java.util.List;

/**
 * Where the sections of the alphabet scrollbar come from.
 */
public interface SectionSource {
    /**
     * SectionSourceImpl returns the stored list itself, not a copy.
     */
    List getSections();
}
