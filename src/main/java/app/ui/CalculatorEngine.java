package app.ui;

/**
 * Works out the arithmetic typed into the search bar.
 */
public class CalculatorEngine {
    /**
     * There are no fields, so construction takes no arguments and does no setup.
     */
    public CalculatorEngine() {
    }
}
