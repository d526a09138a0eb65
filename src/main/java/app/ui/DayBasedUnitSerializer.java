/*
 * Converts a DayBasedUnit to its day count as one long field and back; getDescriptor returns the
 * descriptor held in a static LazyValue.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes a DayBasedUnit as {"days": n} and reads it back.
 */
public final class DayBasedUnitSerializer extends SingleFieldSerializer {
    public static final DayBasedUnitSerializer INSTANCE = new DayBasedUnitSerializer();
    private static final LazyValue descriptor = new LazyValue(new ComponentProvider(11)::create);

    private DayBasedUnitSerializer() {
        super(false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    protected long fieldOf(Object value) {
        return ((DayBasedUnit) value).days;
    }

    @Override
    protected Object fromField(long field) {
        // A count read as zero or less throws IllegalArgumentException from the DayBasedUnit
        // constructor.
        return new DayBasedUnit((int) field);
    }
}
