package app.ui;

import dralalio.launcher.usage.survey.SurveyController;

import kotlin.jvm.functions.Function2;

/**
 * Runs the survey on offer (kind 27): its steps, then the thank-you step, then stores the answers.
 */
public final class SurveyBlock extends FunctionBase implements Function2<Object, Object, Object> {
    public final SurveyController controller;
    public final SurveyState state;
    public final int kind;

    public SurveyBlock(SurveyController controller, SurveyState state, kotlin.coroutines.Continuation completion, int kind) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2);
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The cast throws unless the state is a ShowingSurvey. The run is only started; this
        // returns without waiting for any step.
        new SurveyRun(controller, (ShowingSurvey) state).start();
        return Defaults.UNIT;
    }
}
