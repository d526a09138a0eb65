package app.ui;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds enum serializers with the library.
 */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    /**
     * An enum serializer that writes each constant under the name at its position (a null name
     * keeps the constant's own) with the given per-constant annotations.
     */
    public static KSerializer createAnnotated(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        // The last argument, null, gives the enum type no class annotations. names and
        // entryAnnotations are read by the constant's position.
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
