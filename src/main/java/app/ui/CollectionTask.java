/*
 * Contract for a cancellable job that runs over a collection and reports progress.
 */
package app.ui;

import java.util.Collection;

public interface CollectionTask {
    void cancel();
    
    Object execute(Collection items, ProgressCallback progress);
}
