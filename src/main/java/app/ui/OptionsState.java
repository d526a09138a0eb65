package app.ui;

/**
 * The search engine sheet's state: the setting that holds the chosen engine's value, and the
 * engines on offer.
 */
public class OptionsState {
    /**
     * Shared by all instances; the one property reference, searchEngine.
     */
    public static final PropertyRef[] properties = {new PropertyRef("searchEngine")};

    public final Setting options;
    public final EngineState state;

    public OptionsState(Setting options, EngineState state) {
        this.options = options;
        this.state = state;
    }
}
