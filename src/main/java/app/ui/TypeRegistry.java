package app.ui;

public abstract class TypeRegistry {
    public static final int value;

    static {
        value = 0;
        ClassRegistry registry = new ClassRegistry();
        Class<TypeRegistry> type = TypeRegistry.class;
        RegistrationMode mode = RegistrationMode.DEFAULT;
        registry.register(type, mode);
        registry.register(RegisteredType.class, mode);
    }
}
