/*
 * Tests parts of the expression and script evaluator: the power operator, a case-insensitive
 * contains function, choosing the first defined outcome, and a boolean value's conversions,
 * equality and method calls.
 */
package app.ui;

import static org.junit.Assert.*;

import com.ezylang.evalex.EvaluationException;
import java.math.BigDecimal;
import java.math.MathContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Precision of three significant digits for the evaluator's numbers.
     */
    ExpressionEvaluator eval = new ExpressionEvaluator(new ExpressionConfig(new MathContext(3)));
    ExpressionToken tok = new ExpressionToken(4, "^");

    @Test
    public void powerRoundsItsNumberAndRejectsOthers() throws Exception {
        assertFalse(PowerOperator.class.getAnnotation(OperatorDef.class).leftAssociative());
        // Power is right-associative, and for base 2.3456 and exponent value 9 the result is
        // expected to be 2.35, three significant digits.
        ExpressionValue v = new PowerOperator().evaluate(eval, tok, new ExpressionValue(new BigDecimal("2.3456")), eval.createValue(9));
        assertEquals(new BigDecimal("2.35"), v.getNumber());
        try {
            // A string operand given alone raises EvaluationException carrying the token being
            // evaluated.
            new PowerOperator().evaluate(eval, tok, new ExpressionValue("x"));
            fail();
        } catch (EvaluationException e) {
            assertSame(tok, e.token);
        }
    }

    @Test
    public void containsIgnoresCase() {
        StringContainsFunction f = new StringContainsFunction();
        // Matching ignores case; numbers are matched as text, so 1.25 contains 25, and a null
        // value counts as containing NUL.
        assertEquals(Boolean.TRUE, f.call(eval, tok, new ExpressionValue("Hello World"), new ExpressionValue("wORLD")).value);
        assertEquals(Boolean.FALSE, f.call(eval, tok, new ExpressionValue("Hello"), new ExpressionValue("bye")).value);
        assertEquals(Boolean.TRUE, f.call(eval, tok, eval.createValue(1.25), eval.createValue(25)).value);
        assertEquals(Boolean.TRUE, f.call(eval, tok, new ExpressionValue(null), new ExpressionValue("NUL")).value);
    }

    @Test
    public void firstDefinedSkipsUndefined() {
        FirstDefinedSelector s = new FirstDefinedSelector();
        Outcome a = new Outcome("a");
        // Returns the first argument that is neither NONE nor an Outcome with a null value; gives
        // NONE when no argument qualifies or none are passed.
        assertSame(a, s.selectFirstDefined(new Environment(), new Options(), Outcome.NONE, a, new Outcome("b")));
        assertSame(Outcome.NONE, s.selectFirstDefined(new Environment(), new Options(), Outcome.NONE, new Outcome(null)));
        assertSame(Outcome.NONE, s.selectFirstDefined(new Environment(), new Options()));
    }

    @Test
    public void booleanValueAsScriptValue() {
        BooleanValue t = new BooleanValue(true), n = new BooleanValue((Boolean) null);
        // A null boolean reads as false and 0.0, true reads as 1.0; the hashCode follows
        // Boolean's, and the iterator is null.
        assertFalse(n.toBoolean());
        assertEquals(1.0, t.toDouble(), 0);
        assertEquals(0.0, n.toDouble(), 0);
        assertEquals(t, t.copy());
        assertNotEquals(t, n);
        assertEquals(Boolean.TRUE.hashCode(), t.hashCode());
        assertNull(t.iterator());
        // toString is callable, while an unknown name fails with a message made of the value, the
        // name and "is not a function."
        assertEquals("true", t.callMethod("toString", null, new java.util.ArrayList()).toString());
        try {
            t.callMethod("foo", null, new java.util.ArrayList());
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("true.foo is not a function.", e.getMessage());
        }
    }
}
