package app.ui;

/**
 * A source of items that is read when its items are asked for.
 */
public interface RangeMapper {
}
