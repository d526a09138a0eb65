/*
 * Registers this class and RegisteredType with a new ClassRegistry in default mode when the class
 * is loaded.
 */
package app.ui;

public abstract class TypeRegistry {
    public static final int value;

    static {
        value = 0;
        ClassRegistry registry = new ClassRegistry();
        RegistrationMode mode = RegistrationMode.DEFAULT;
        registry.register(TypeRegistry.class, mode);
        registry.register(RegisteredType.class, mode);
    }
}
