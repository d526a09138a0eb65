package app.ui;

import dralalio.launcher.categorization.CategorizationManager;

/**
 * Store helpers that depend on the app categories; bound as SyncRepository.
 */
public class PlayStoreHelper extends SyncRepository {
    public final CategorizationManager categorizationManager;

    /**
     * The manager is fixed at construction; this helper never swaps it.
     */
    public PlayStoreHelper(CategorizationManager categorizationManager) {
        this.categorizationManager = categorizationManager;
    }
}
