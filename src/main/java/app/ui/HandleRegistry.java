package app.ui;

import java.util.ArrayList;

/**
 * Keeps the handles made for source items.
 */
public class HandleRegistry {
    public final ArrayList<SourceHandle> handles = new ArrayList<>();

    /**
     * Appends without checking; a handle registered twice is kept twice.
     */
    public void register(SourceHandle handle) {
        handles.add(handle);
    }
}
