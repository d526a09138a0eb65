package app.ui;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The serializer of a request's text field, picked by kind; every kind writes and reads the
 * field as a string.
 */
public final class RequestFieldSerializer extends DelegatingSerializer {
    public final int kind;

    public RequestFieldSerializer(int kind) {
        // Every kind delegates to the built-in String serializer; kind does not change the format.
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        this.kind = kind;
    }
}
