package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares how an operator of the expression evaluator groups in a chain.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OperatorDef {
    /**
     * Left grouping by default: a - b - c reads as (a - b) - c.
     */
    boolean leftAssociative() default true;
}
