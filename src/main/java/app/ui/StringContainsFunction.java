/*
 * Expression function that reports whether its first string argument contains the second, ignoring
 * case.
 */
package app.ui;

import java.util.Locale;

@FunctionParameters({@FunctionParameter(name = "string"), @FunctionParameter(name = "substring")})
public class StringContainsFunction extends ExpressionFunction {
    @Override
    public ExpressionValue call(Reporter reporter, EvaluationContext evaluationContext, ExpressionValue... arguments) {
        // Needs at least two arguments. Locale.ROOT below keeps the uppercasing independent of the
        // device locale, so "Launcher" and "unch" report true.
        String string = arguments[0].asString();
        String substring = arguments[1].asString();
        // case-insensitive match
        return reporter.report(string.toUpperCase(Locale.ROOT).contains(substring.toUpperCase(Locale.ROOT)));
    }
}
