package app.ui;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The serializer of a purchase model's text field, picked by kind; every kind writes and reads
 * the field as a string.
 */
public final class SerializerLambda extends DelegatingSerializer {
    public final int kind;

    public SerializerLambda(int kind) {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        // kind is stored, but every kind gets the same string serializer.
        this.kind = kind;
    }
}
