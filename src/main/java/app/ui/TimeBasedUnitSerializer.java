/*
 * Serializes TimeBasedUnit as a one-field structure named kotlinx.datetime.TimeBased, through a
 * single shared INSTANCE whose descriptor is built once.
 */
package app.ui;

import java.util.Collections;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes a TimeBasedUnit as {"nanoseconds": n} and reads it back.
 */
public final class TimeBasedUnitSerializer extends SingleFieldSerializer {
    public static final TimeBasedUnitSerializer INSTANCE = new TimeBasedUnitSerializer();
    private static final SerialDescriptor descriptor;

    static {
        JsonBuilder builder = new JsonBuilder("kotlinx.datetime.TimeBased");
        builder.element("nanoseconds", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor());
        // The element count is taken from the builder, so it stays equal to the number of elements
        // declared just above (one here).
        descriptor = new ClassDescriptor("kotlinx.datetime.TimeBased", DescriptorKind.CLASS, builder.elementNames.size(), Collections.emptyList(), builder);
    }

    private TimeBasedUnitSerializer() {
        super(true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    protected long fieldOf(Object value) {
        return ((TimeBasedUnit) value).nanoseconds;
    }

    @Override
    protected Object fromField(long field) {
        // Reading goes through the constructor, so a stored count of zero or less fails with
        // IllegalArgumentException instead of producing a unit.
        return new TimeBasedUnit(field);
    }
}
