package app.ui;

/**
 * Keeps the greetings shown on the home screen.
 */
public class GreetingRepository implements GreetingSource {
}
