package app.ui;

import java.util.LinkedHashSet;

/**
 * The categories' side of the list levels: keeps the attached levels.
 */
public class CategoryDependenciesImpl extends CategoryDependencies {
    /**
     * Attaching a level twice keeps one entry, and attachment order is kept.
     */
    public final LinkedHashSet<Object> attachedLevels = new LinkedHashSet<>();

    public void attach(Object level) {
        attachedLevels.add(level);
    }

    public void detach(Object level) {
        attachedLevels.remove(level);
    }
}
