package app.ui;

/**
 * The app data that the preference screens read and write.
 */
public class DataRepository {
}
