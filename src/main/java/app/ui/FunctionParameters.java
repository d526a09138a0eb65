package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The parameters of an expression function, in call order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunctionParameters {
    /**
     * The TYPE target puts this on the function's class; the order of the array is the call order.
     */
    FunctionParameter[] value();
}
