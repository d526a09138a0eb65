package app.ui;

@FunctionParameters({@FunctionParameter(name = "string"), @FunctionParameter(name = "substring")})
public class StringContainsFunction extends ExpressionFunction {
    @Override
    public ExpressionValue call(Reporter reporter, EvaluationContext evaluationContext, ExpressionValue... arguments) {
        String string = arguments[0].asString();
        String substring = arguments[1].asString();
        // case-insensitive match
        return reporter.report(string.toUpperCase(java.util.Locale.ROOT).contains(substring.toUpperCase(java.util.Locale.ROOT)));
    }
}
