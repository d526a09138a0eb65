package app.ui;

/**
 * Something whose values a ValueMapper produces for a fraction between its states.
 */
public interface MappingHost {
}
