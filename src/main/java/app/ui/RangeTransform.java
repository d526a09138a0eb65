/*
 * Maps the part of an input between start and end to a new range mapper.
 */
package app.ui;

public interface RangeTransform extends RangeMapper {
    RangeMapper transformRange(RangeInput input, int start, int end);
}
