/*
 * Builds an instance of the class by reflection. It picks the public constructor with the fewest
 * parameters, then asks the injector for one value per parameter type, keyed by ClassKey.
 */
package app.ui;

import java.lang.reflect.Constructor;

/**
 * Builds a class through its public constructor with the fewest parameters, each parameter
 * resolved from the injector by its type.
 */
public final class ConstructorFactory implements ContinuationFunction {
    public final Class type;

    public ConstructorFactory(Class type) {
        this.type = type;
    }

    @Override
    public Object create(Object injectorArg, Object scopeArg) {
        Injector injector = (Injector) injectorArg;
        Constructor chosen = null;
        for (Constructor constructor : type.getConstructors()) {
            // The strict less-than keeps the first constructor found among ties. Because
            // getConstructors gives no fixed order, the choice between equal counts rests on
            // reflection order.
            if (chosen == null || constructor.getParameterCount() < chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException("No public constructor in " + type);
        }
        Class[] parameters = chosen.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            arguments[i] = injector.get(ClassKey.of(parameters[i]), null, null);
        }
        // Reflection failures are rethrown as IllegalStateException naming the type. These include
        // an inaccessible or abstract class and a constructor that itself throws.
        try {
            return chosen.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type, e);
        }
    }
}
