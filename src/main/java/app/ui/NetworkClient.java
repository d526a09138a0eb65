package app.ui;

/**
 * Makes the app's network requests.
 */
public class NetworkClient {
}
