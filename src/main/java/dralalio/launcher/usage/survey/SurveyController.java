package dralalio.launcher.usage.survey;

import android.content.Context;

import app.ui.CoroutineScope;
import app.ui.ErrorReporter;
import app.ui.MainLooperDispatcher;
import app.ui.SharedContractImpl;
import app.ui.SurveyDao;
import app.ui.SurveyState;

/**
 * Offers the wellbeing survey: holds where it stands, shows its steps through the dialog queue
 * and stores the answers.
 */
public class SurveyController {
    public final Context context;
    public final SharedContractImpl dialogs;
    public final SurveyDao dao;
    public final ErrorReporter errorReporter;
    /**
     * One scope per controller, made when the controller is built.
     */
    public final CoroutineScope scope = MainLooperDispatcher.newScope();
    public SurveyState state = new SurveyState();

    public SurveyController(Context context, SharedContractImpl dialogs, SurveyDao dao, ErrorReporter errorReporter) {
        this.context = context;
        this.dialogs = dialogs;
        this.dao = dao;
        this.errorReporter = errorReporter;
    }
}
