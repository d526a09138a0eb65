package app.ui;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * Mutable settings from which a SurveyConfig is built. Every part is shown by default; the
 * arrays start empty.
 */
public final class ConfigBuilder {
    public int maxQuestions = Integer.MAX_VALUE;
    /**
     * language starts null; nothing here gives it a default.
     */
    public String language;
    public boolean showBreaker = true;
    public boolean showFeedback = true;
    public boolean showTimer = true;
    public boolean showPermission = true;
    public boolean showSummary = true;
    public boolean showReminder = true;
    public boolean showDismiss = true;
    /** Answers chosen per question type: type to Map of AnswerKey to value. */
    public SparseArray questionsByType = new SparseArray();
    /** Question ids that are switched on or off. */
    public SparseBooleanArray enabledIds = new SparseBooleanArray();
}
