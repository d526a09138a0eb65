/*
 * A single shared serializer that passes the kotlinx.serialization built-in String serializer to
 * DelegatingSerializer for encoding and decoding strings.
 */
package app.ui;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Writes and reads a string.
 */
public final class TextSerializer extends DelegatingSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
