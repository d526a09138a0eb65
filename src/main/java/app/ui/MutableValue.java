package app.ui;

/**
 * A value that is set and read.
 */
public class MutableValue extends StateHolder {
}
