package app.ui;

/**
 * An input that a RangeTransform maps a part of.
 */
public interface RangeInput {
}
