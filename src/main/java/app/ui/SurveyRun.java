/*
 * start() calls show(0), and each step's close callback calls show(index + 1), so the steps
 * advance through dialog callbacks rather than a loop. A new Frame per step carries the text typed
 * in that step's builder back to its callback. Answers reach the DAO only through finish(), after
 * the thank-you step closes; stop() only marks the run finished and resets the controller's survey
 * state.
 */
package app.ui;

import dralalio.launcher.usage.survey.SurveyController;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.List;

/**
 * One run of a survey: shows each question in turn through the dialog queue (a text question as
 * a dialog, a choice question as a sheet), then the thank-you question, and stores the answers.
 * Closing a step without an answer ends the run without storing anything.
 */
public final class SurveyRun {
    public final SurveyController controller;
    public final List<SurveyQuestion> questions;
    /**
     * One entry per text answer and one per chosen choice; it stays in memory until finish().
     */
    public final ArrayList<SurveyAnswer> answers = new ArrayList<>();
    public int step;
    public boolean finished;

    public SurveyRun(SurveyController controller, ShowingSurvey survey) {
        this.controller = controller;
        this.questions = survey.questions;
    }

    public void start() {
        show(0);
    }

    private void show(int index) {
        step = index;
        int total = questions.size();
        Frame frame = new Frame();
        // Every question is answered once index reaches total; with 3 questions, show(3) shows the
        // thank-you step, numbered 1 of 1.
        if (index == total) {
            SurveyQuestion thanks = (SurveyQuestion) new SurveyStepHandler(1).apply(controller.context);
            TitleModel model = controller.dialogs.fetch(this, new SurveyBuilderLambda(new TextQuestion(thanks), null, 1, 1, frame));
            controller.dialogs.whenClosed(model, () -> {
                // The thank-you text is optional: blank or missing input still finishes and stores
                // the earlier answers.
                if (frame.value instanceof String && !((String) frame.value).trim().isEmpty()) {
                    answers.add(new SurveyAnswer(thanks.type, thanks.label, (String) frame.value));
                }
                finish();
            });
            return;
        }
        SurveyQuestion question = questions.get(index);
        if (question instanceof ChoiceQuestion) {
            SheetModel model = controller.dialogs.showSheet(this, new SurveyBuilderLambda((ChoiceQuestion) question,
                    index + 1, total, new ArrayList<Label>(), frame));
            controller.dialogs.whenClosed(model, () -> {
                // An empty selection counts as closing without an answer.
                if (model.result == null || model.result.isEmpty()) {
                    stop();
                    return;
                }
                for (Object key : model.result) {
                    ChoiceItem choice = (ChoiceItem) key;
                    // Only the OTHER choice carries the typed text; other choices store null.
                    String text = choice.type == SurveyResponseType.OTHER && frame.value != null ? frame.value.toString() : null;
                    answers.add(new SurveyAnswer(question.type, choice.type.name(), text));
                }
                show(index + 1);
            });
        } else {
            // A plain SurveyQuestion is wrapped so it can be shown as a text dialog.
            TextQuestion text = question instanceof TextQuestion ? (TextQuestion) question : new TextQuestion(question);
            TitleModel model = controller.dialogs.fetch(this, new SurveyBuilderLambda(text, null, index + 1, total, frame));
            controller.dialogs.whenClosed(model, () -> {
                if (!(frame.value instanceof String)) {
                    stop();
                    return;
                }
                answers.add(new SurveyAnswer(question.type, question.label, (String) frame.value));
                show(index + 1);
            });
        }
    }

    private void stop() {
        finished = true;
        controller.state = new SurveyState();
    }

    private void finish() {
        stop();
        // Without a DAO the answers are dropped after the state reset.
        if (controller.dao != null) {
            DialogHelpersKt.processListSuspend(controller.dao, answers, new ScopedContinuation());
        }
    }
}
