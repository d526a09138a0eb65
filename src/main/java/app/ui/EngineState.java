package app.ui;

import java.util.List;

/**
 * The search engines on offer.
 */
public class EngineState {
    public final List<SearchEngine> apps;

    public EngineState(List<SearchEngine> apps) {
        // Kept as given, not copied, so later changes to the list show here.
        this.apps = apps;
    }
}
