/*
 * Serializes a MonthBasedUnit as its single month count and rebuilds it from that count; the
 * descriptor is built lazily on its first request.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes a MonthBasedUnit as {"months": n} and reads it back.
 */
public final class MonthBasedUnitSerializer extends SingleFieldSerializer {
    /**
     * The only instance, since the constructor is private.
     */
    public static final MonthBasedUnitSerializer INSTANCE = new MonthBasedUnitSerializer();
    private static final LazyValue descriptor = new LazyValue(new ObjectFactory(11));

    private MonthBasedUnitSerializer() {
        super(false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    protected long fieldOf(Object value) {
        return ((MonthBasedUnit) value).months;
    }

    @Override
    protected Object fromField(long field) {
        // The long is narrowed to int, so out-of-range values wrap (4294967297 becomes 1), and a
        // result of zero or below makes the constructor throw IllegalArgumentException.
        return new MonthBasedUnit((int) field);
    }
}
