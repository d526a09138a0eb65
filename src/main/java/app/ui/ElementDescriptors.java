/*
 * Maps a kind number to a serial descriptor named after the matching kotlinx JSON element class:
 * primitives and literals get string primitive descriptors, and the rest get empty structures.
 */
package app.ui;

import java.util.Collections;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Builds the descriptor of one JSON element kind, picked by number: 0 primitive, 1 null,
 * 2 literal, 3 object, 4 array. LazyDescriptor runs it on first use.
 */
public final class ElementDescriptors implements Executable {
    public final int kind;

    public ElementDescriptors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Each call builds a new descriptor; any kind outside 0 to 4 throws IllegalStateException
        // naming the kind.
        switch (kind) {
            case 0:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE);
            case 1:
                // JsonNull is described as an ENUM-kind structure rather than a primitive.
                return structure("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE);
            case 2:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 3:
                return structure("kotlinx.serialization.json.JsonObject", StructureKind.MAP.INSTANCE);
            case 4:
                return structure("kotlinx.serialization.json.JsonArray", StructureKind.LIST.INSTANCE);
            default:
                throw new IllegalStateException("No ElementDescriptors case " + kind);
        }
    }

    /**
     * Every structure kind is built in this one ClassDescriptor form, with only the serial name
     * and SerialKind differing, for example JsonArray with LIST; the serial name is also handed to
     * a JsonBuilder.
     */
    private static SerialDescriptor structure(String serialName, SerialKind kind) {
        return new ClassDescriptor(serialName, kind, 0, Collections.emptyList(), new JsonBuilder(serialName));
    }
}
