package app.ui;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Writes a single object as an empty structure under its serial name, and reads back that same
 * object.
 */
public final class SingletonSerializer extends DelegatingSerializer {
    public SingletonSerializer(String serialName, Object instance, Annotation[] classAnnotations) {
        // Decoding hands back the very instance given here, so identity checks against it hold.
        super(new ObjectSerializer(serialName, instance, classAnnotations));
    }
}
