/*
 * Runs the survey flow from SurveyController end to end on top of an SQLite-backed SurveyDao.
 * start puts the controller in ShowingSurvey with the given questions and fires the entry action,
 * after which each step appears as a dialog or bottom sheet from the shared queue. Answers are
 * typed or clicked, buttons pressed, and stored reads the SurveyAnswer table back as one string to
 * compare against the expected rows.
 */
package app.ui;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;
import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyController;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest extends QueueTestBase {

    SurveyDao dao() {
        // A null database name gives an in-memory SQLite database, so each call starts with no
        // answers stored.
        return new SurveyDao(new DbConnection(new SQLiteOpenHelper(activity, null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {}
            @Override public void onUpgrade(SQLiteDatabase db, int o, int n) {}
        }));
    }

    SurveyController start(SurveyDao dao, SurveyQuestion... questions) {
        SurveyController controller = new SurveyController(activity, queue, dao, new DefaultErrorReporter());
        // Sets the state directly so that the action below finds a survey to show.
        controller.state = new ShowingSurvey(Arrays.asList(questions));
        // Action 12 with a null parent and the activity's decor view starts the survey, and idle
        // lets its first step appear.
        new ActionHandler(12, controller).create(null, activity.getWindow().getDecorView());
        idle();
        return controller;
    }

    /**
     * Rows come back in insertion order as "type,label,text;". A null column is appended as the
     * text "null" by StringBuilder, for example "USAGE_BREAKER_REASONS,YES,null;".
     */
    static String stored(SurveyDao dao) {
        Cursor c = dao.database.getDatabase().rawQuery("SELECT type, label, text FROM SurveyAnswer ORDER BY id", null);
        StringBuilder rows = new StringBuilder();
        while (c.moveToNext()) rows.append(c.getString(0)).append(',').append(c.getString(1)).append(',').append(c.getString(2)).append(';');
        c.close();
        return rows.toString();
    }

    /**
     * Fills the step's text field and presses the named button, then runs pending main-thread work
     * so the next step is shown.
     */
    static void answer(HostFragment d, String text, CharSequence button) {
        ((EditText) d.contentView.findViewById(R.id.text_input)).setText(text);
        button(d.buttons, button).performClick();
        idle();
    }

    @Test
    public void surveyRunsEachStepThenThanksAndStoresAnswers() {
        SurveyDao dao = dao();
        SurveyController controller = start(dao,
                new TextQuestion(SurveyQuestionType.USAGE_BREAKER_USEFUL, "useful", "Useful?", "Tell us"),
                new ChoiceQuestion(SurveyQuestionType.USAGE_BREAKER_REASONS, "reasons", "Why?", null, Arrays.asList(
                        new ChoiceItem(SurveyResponseType.YES, "Focus", null, 0), new ChoiceItem(SurveyResponseType.NO, "Habit", null, 0)),
                        false, false, true));
        HostFragment d = dialog();
        assertEquals("Useful?", d.titleView.getText().toString());
        String message = d.messageView.getText().toString();
        // The question body is followed by a blank line and then the progress hint for step 1 of
        // 2.
        assertTrue(message, message.startsWith("Tell us\n\n" + s(R.string.survey_progress_hint, 1, 2)));
        answer(d, "very", s(R.string.button_continue));

        BottomSheet sheet = sheet();
        assertEquals("Why?", sheet.titleView.getText().toString().trim());
        assertTrue(texts(sheet.rowsView).contains(s(R.string.survey_answer_decline)));
        // Both rows are clicked, and each chosen item is later stored as its own row.
        clickRow(sheet, "Focus");
        clickRow(sheet, "Habit");
        button(sheet.buttons, s(R.string.button_okay)).performClick();

        d = dialog();
        assertEquals(s(R.string.survey_thanks_and_other_feedback_title), d.titleView.getText().toString());
        // The thank-you step is not counted as a survey step, so no progress hint appears in it.
        assertFalse(d.messageView.getText().toString().contains(s(R.string.survey_progress_hint, 1, 1)));
        // an empty thank-you answer is not stored, and the run ends
        answer(d, "", s(R.string.button_submit));
        assertNull(queue.shown);
        assertFalse(controller.state instanceof ShowingSurvey);
        // The text answer is stored with its question's label, and each choice is stored with its
        // response type as the label and a null text.
        assertEquals("USAGE_BREAKER_USEFUL,useful,very;USAGE_BREAKER_REASONS,YES,null;USAGE_BREAKER_REASONS,NO,null;", stored(dao));
    }

    @Test
    public void closingAStepEndsUnstoredAndOtherChoiceKeepsItsText() {
        SurveyDao dao = dao();
        ChoiceQuestion q = new ChoiceQuestion(SurveyQuestionType.USAGE_BREAKER_REASONS, "r", "Why?", null,
                Arrays.asList(new ChoiceItem(SurveyResponseType.YES, "Focus", null, 0)), true, true, false);
        SurveyController controller = start(dao, q);
        // Closing the first step ends the run; the expected rows at the end show nothing was
        // stored for it.
        sheet().dismiss();
        idle();
        assertNull(queue.shown);
        assertFalse(controller.state instanceof ShowingSurvey);
        start(dao, q);
        BottomSheet sheet = sheet();
        // The "other" row shows a text field whose content is stored as the answer's text, with
        // OTHER as the label.
        clickRow(sheet, s(R.string.survey_option_other));
        ((EditText) sheet.contentView.findViewById(R.id.text_input)).setText("mine");
        button(sheet.buttons, s(R.string.button_submit)).performClick();
        answer(dialog(), "bye", s(R.string.button_submit));
        // The feedback typed on the closing step is stored under USAGE_BREAKER_OTHER_FEEDBACK with
        // an empty label.
        assertEquals("USAGE_BREAKER_REASONS,OTHER,mine;USAGE_BREAKER_OTHER_FEEDBACK,,bye;", stored(dao));
    }

    @Test
    public void surveyClickOutsideShowingStateShowsNothing() {
        // This controller has no ShowingSurvey state and no dao; firing the action with null views
        // must then show nothing instead of failing.
        SurveyController controller = new SurveyController(activity, queue, null, new DefaultErrorReporter());
        new ActionHandler(12, controller).create(null, null);
        idle();
        assertNull(queue.current());
    }
}
