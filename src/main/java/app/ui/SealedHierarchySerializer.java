package app.ui;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Writes and reads a value of a sealed hierarchy with the serializer of its subclass, tagged by
 * that subclass's serial name. Subclasses and serializers are matched by position.
 */
public final class SealedHierarchySerializer extends DelegatingSerializer {
    public SealedHierarchySerializer(String serialName, KotlinClassInfo baseClass, KotlinClassInfo[] subclasses,
            KSerializer[] subclassSerializers) {
        // Order matters: subclasses[i] is written and read with subclassSerializers[i].
        super(new SealedClassSerializer(serialName, baseClass.kotlinClass, kotlinClasses(subclasses), subclassSerializers));
    }

    /**
     * Keeps the order of infos, so each class stays at the index of its serializer.
     */
    private static KClass[] kotlinClasses(KotlinClassInfo[] infos) {
        KClass[] classes = new KClass[infos.length];
        for (int i = 0; i < infos.length; i++) {
            classes[i] = infos[i].kotlinClass;
        }
        return classes;
    }
}
