/*
 * Holds the descriptor of kotlinx.serialization's built-in Int serializer, taken once at class
 * load so IntElementSerializer can share it.
 */
package app.ui;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of an Int element.
 */
public final class IntDescriptors {
    public static final SerialDescriptor INSTANCE = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    private IntDescriptors() {
    }
}
