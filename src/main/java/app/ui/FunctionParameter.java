package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * One named parameter of an expression function.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FunctionParameter {
    /**
     * RUNTIME retention lets the names be read by reflection.
     */
    String name();
}
