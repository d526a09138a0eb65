package dralalio.launcher.categorization;

/**
 * Sorts apps into categories.
 */
public class CategorizationManager {
}
