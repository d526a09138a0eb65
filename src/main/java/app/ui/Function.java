package app.ui;

/**
 * A one-argument function; its kind-switch implementations pick their behaviour by number.
 */
public interface Function {
    Object apply(Object arg);
}
