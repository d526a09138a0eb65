/*
 * Finds Throwable's public addSuppressed(Throwable) once by reflection when the class loads. The
 * method is stored in addSuppressedMethod, which stays null when no such method exists. The class
 * is abstract and holds only static state.
 */
package app.ui;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            } else {
                method = methods[i];
                if (Logger.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // Only an overload with exactly one Throwable parameter matches. Any other
                    // parameter count compares null against Throwable.class and fails.
                    if (Logger.areEqual((parameterTypes.length == 1) ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
        }
        addSuppressedMethod = method;
        for (Method method2 : methods) {
            if (Logger.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
