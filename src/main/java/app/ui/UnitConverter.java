package app.ui;

/**
 * Converts units typed into the search bar.
 */
public class UnitConverter implements UnitConversionSource {
    /**
     * Takes no arguments and holds no state.
     */
    public UnitConverter() {
    }
}
