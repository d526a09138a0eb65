package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's current sections and tells its listeners when they change; a scrollbar
 * gesture controller among them takes the new sections before it hears of the update.
 */
public final class SectionSourceImpl implements SectionSource {
    public final ListenerList listeners = new ListenerList();
    public List sections = ListSections.EMPTY;

    @Override
    public List getSections() {
        return sections;
    }

    public void setSections(List sections) {
        this.sections = sections;
        // Iterates a copy so listeners can add or remove listeners during the callback without
        // breaking the loop. Every listener must be a SectionListener, or the cast throws.
        for (Object listener : new ArrayList(listeners.items)) {
            // The controller's sections are set first, so its own onSectionsUpdated already sees
            // the new list.
            if (listener instanceof ScrollbarGestureController) {
                ((ScrollbarGestureController) listener).sections = sections;
            }
            ((SectionListener) listener).onSectionsUpdated();
        }
    }
}
