package app.ui;

/**
 * How a class is registered: DEFAULT keeps an earlier registration of the same class.
 */
public enum RegistrationMode {
    DEFAULT,
    /**
     * REPLACE lets a later registration of the same class take the earlier one's place.
     */
    REPLACE
}
