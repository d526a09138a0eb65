package app.ui;

/**
 * The type that the services of the class-path providers are bound under.
 */
public interface ProvidedService {
}
