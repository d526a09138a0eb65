/*
 * Implements a single Function whose behavior is chosen by the stepId fixed at construction,
 * covering survey dialogs, a survey question, a flag lookup and pieces of time and text formats.
 * The argument's expected type depends on the step, and a mismatched argument throws
 * ClassCastException at the cast. Most steps write into a writer or builder and return
 * Defaults.INSTANCE. Several steps create new handlers with other step ids and pass them to
 * Writers, so steps chain into larger formats.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;

public final class SurveyStepHandler implements Function {
    public final int stepId;

    public SurveyStepHandler(int stepId) {
        this.stepId = stepId;
    }

    @Override
    public final Object apply(Object obj) {
        Defaults defaults = Defaults.INSTANCE;
        switch (this.stepId) {
            // Step 0 expects a DialogBuilder and fills the usage-breaker onboarding dialog from
            // its own context: a title, a timer primary action, a message with the opt-in button
            // text, and a decline action.
            case 0:
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.usage_breaker));
                DialogUtils.showPrimaryAction(dialog, R.drawable.ic_ip_act_timer, 6);
                DialogUtils.setContentOnce(dialog, FlowUtils.setTextAndGet(context, R.string.wi_survey_usage_breaker_onboarding_message, dialog, 6, R.string.button_count_me_in), null, false, false, null, 62);
                DialogUtils.addTextAction(dialog, context.getText(R.string.button_no_thanks), null, 6);
                return defaults;
            // Step 1 expects a Context and returns a new other-feedback SurveyQuestion, passing
            // the same thanks title text for both text arguments.
            case 1:
                Context context2 = (Context) obj;
                CharSequence text = context2.getText(R.string.survey_thanks_and_other_feedback_title);
                return new SurveyQuestion(SurveyQuestionType.USAGE_BREAKER_OTHER_FEEDBACK, "", text, text, null, null);
            // Step 2 expects a DialogBuilder and builds the permission dialog with the shield
            // icon, the permission text, a grant button and a cancel button.
            case 2:
                DialogBuilder dialog2 = (DialogBuilder) obj;
                DialogUtils.showPrimaryAction(dialog2, R.drawable.ic_ip_act_shield, 2);
                Context context3 = dialog2.context;
                DialogUtils.setMessageOnce(dialog2, FlowUtils.bindTextAndGet(context3, R.string.dialog_permission_required_title, dialog2, R.string.usage_stats_permission_text), 6);
                DialogUtils.setContentOnce(dialog2, context3.getText(R.string.button_grant_permission), null, false, false, null, 62);
                dialog2.addCancelButton(null);
                return defaults;
            // Step 3 returns the AppInfo's showFeedback value instead of Defaults.
            case 3:
                return ((AppInfo) obj).showFeedback;
            // Step 4 writes hours, a colon and the day-of-month field, then appends step 9, which
            // adds another colon and seconds, giving the colon-separated chain.
            case 4:
                TokenWriter tokenWriter = (TokenWriter) obj;
                tokenWriter.writeHours();
                Writers.appendChar(tokenWriter, ':');
                tokenWriter.writeDayOfMonth();
                Writers.appendStep(tokenWriter, new SurveyStepHandler(9));
                return defaults;
            // Steps 5 and 11 both write only the literal lowercase z.
            case 5:
                ((TokenWriter) obj).writeLiteral("z");
                return defaults;
            // Step 6 pairs the literal Z with step 7, which chains to step 8 and then step 10,
            // writing hours, day-of-month and seconds with no separators; this is the compact
            // counterpart of step 4.
            case 6:
                Writers.appendStepWithLiteral((TokenWriter) obj, "Z", new SurveyStepHandler(7));
                return defaults;
            case 7:
                TokenWriter tokenWriter2 = (TokenWriter) obj;
                tokenWriter2.writeHours();
                Writers.appendStep(tokenWriter2, new SurveyStepHandler(8));
                return defaults;
            case 8:
                TokenWriter tokenWriter3 = (TokenWriter) obj;
                tokenWriter3.writeDayOfMonth();
                Writers.appendStep(tokenWriter3, new SurveyStepHandler(10));
                return defaults;
            case 9:
                TokenWriter tokenWriter4 = (TokenWriter) obj;
                Writers.appendChar(tokenWriter4, ':');
                tokenWriter4.writeSeconds();
                return defaults;
            case 10:
                ((TokenWriter) obj).writeSeconds();
                return defaults;
            case 11:
                ((TokenWriter) obj).writeLiteral("z");
                return defaults;
            // Step 12 pairs the literal Z with the colon-separated chain of step 4, where step 6
            // uses the compact one.
            case 12:
                Writers.appendStepWithLiteral((TokenWriter) obj, "Z", new SurveyStepHandler(4));
                return defaults;
            // Step 13 assembles the longest pattern. It uses appendChoice alternatives built from
            // other steps and an IndexSpan, bold and italic spans around a colon, and a :0 literal
            // paired with step 23 for a colon and newline. It ends with a choice among steps 24,
            // 25 and 26, which give the UT, Z and GMT-prefixed forms.
            case 13:
                TextBuilder textBuilder = (TextBuilder) obj;
                Writers.appendChoice(textBuilder, new Function[]{new SurveyStepHandler(22)}, new SurveyStepHandler(27));
                textBuilder.appendSpan(new SpanWrapper(new StyleSpan(1)));
                Writers.appendChoice(textBuilder, new Function[]{new SurveyStepHandler(28)}, new SurveyStepHandler(29));
                Writers.appendChoice(textBuilder, new Function[]{new IndexSpan(0)}, new SurveyStepHandler(14));
                Writers.appendChoice(textBuilder, new Function[]{new SurveyStepHandler(15)}, new SurveyStepHandler(16));
                Writers.appendChoice(textBuilder, new Function[]{new SurveyStepHandler(17)}, new SurveyStepHandler(18));
                Writers.appendChar(textBuilder, ' ');
                textBuilder.appendStyledSpan(new SpanWrapper(new BoldSpan()));
                Writers.appendChar(textBuilder, ':');
                textBuilder.appendStyledSpan(new SpanWrapper(new ItalicSpan()));
                Writers.appendStepWithLiteral(textBuilder, ":0", new SurveyStepHandler(23));
                FlowUtils.emitError(textBuilder, " ");
                Writers.appendChoice(textBuilder, new Function[]{new SurveyStepHandler(24), new SurveyStepHandler(25)}, new SurveyStepHandler(26));
                return defaults;
            case 14:
                TextBuilder textBuilder2 = (TextBuilder) obj;
                ContextHolder contextHolder = ContextHolder.DEFAULT;
                textBuilder2.appendSpan(new SpanWrapper(new LinkSpan(contextHolder)));
                return defaults;
            // Steps 15 and 28 both append a hyphen.
            case 15:
                Writers.appendChar((TextBuilder) obj, '-');
                return defaults;
            case 16:
                Writers.appendChar((TextBuilder) obj, ' ');
                return defaults;
            case 17:
                TextBuilder textBuilder3 = (TextBuilder) obj;
                textBuilder3.appendSpan(new SpanWrapper(new UnderlineSpan()));
                return defaults;
            case 18:
                FlowUtils.emitEmptyResult((TextBuilder) obj);
                return defaults;
            // Step 21 appends the current ValueHolder value's text only when PlayerUtils.isNotNull
            // accepts it, so an absent value adds nothing.
            case 19:
                Writers.appendChar((TextBuilder) obj, ',');
                return defaults;
            case 20:
                FlowUtils.emitError((TextBuilder) obj, ", ");
                return defaults;
            case 21:
                TextBuilder textBuilder4 = (TextBuilder) obj;
                ValueData valueData = (ValueData) ValueHolder.current.getValue();
                if (PlayerUtils.isNotNull(valueData)) {
                    textBuilder4.appendText(valueData.text);
                }
                return defaults;
            case 22:
                ResultKey resultKey = ResultHolder.INSTANCE;
                return defaults;
            case 23:
                TextBuilder textBuilder5 = (TextBuilder) obj;
                Writers.appendChar(textBuilder5, ':');
                textBuilder5.newLine();
                return defaults;
            case 24:
                FlowUtils.emitError((TextBuilder) obj, "UT");
                return defaults;
            case 25:
                FlowUtils.emitError((TextBuilder) obj, "Z");
                return defaults;
            case 26:
                Writers.appendStepWithLiteral((TextBuilder) obj, "GMT", new SurveyStepHandler(21));
                return defaults;
            // Step 27 adds an ActionSpan over ActionHolder.DEFAULT, then a choice between a comma
            // (step 19) and an emitError call with a comma and space (step 20).
            case 27:
                TextBuilder textBuilder6 = (TextBuilder) obj;
                ActionHolder actionHolder = ActionHolder.DEFAULT;
                textBuilder6.appendSpan(new SpanWrapper(new ActionSpan(actionHolder)));
                Writers.appendChoice(textBuilder6, new Function[]{new SurveyStepHandler(19)}, new SurveyStepHandler(20));
                return defaults;
            case 28:
                Writers.appendChar((TextBuilder) obj, '-');
                return defaults;
            // Handles step 29 and every id without its own case, including negative or larger ids,
            // by appending a space; a non-TextBuilder argument throws ClassCastException.
            default:
                Writers.appendChar((TextBuilder) obj, ' ');
                return defaults;
        }
    }
}
