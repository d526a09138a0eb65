/*
 * Holds an immutable set of seven survey display flags plus two sparse collections, all taken from
 * a ConfigBuilder, and gives them value equality and hashing. The constructor is the only place
 * the final fields are set. The static initializer builds DEFAULT from a fresh builder before
 * running the validation and registration calls. equals compares the flags, the enabled-id keys
 * and the nested answer maps, while hashCode mixes in only the superclass hash and the seven
 * flags.
 */
package app.ui;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Objects;

import java.util.Map;
import java.util.Set;

public final class SurveyConfig extends BaseConfig {
    /**
     * Built once during class initialization from an untouched ConfigBuilder, so it holds whatever
     * values that builder starts with.
     */
    public static final SurveyConfig DEFAULT;
    public final boolean showBreaker;
    public final boolean showFeedback;
    public final boolean showTimer;
    public final boolean showPermission;
    public final boolean showSummary;
    public final boolean showReminder;
    public final boolean showDismiss;
    /**
     * Keyed by int, and equals casts each value to a Map from AnswerKey to an answer, so a stored
     * value that is not a Map makes equals throw ClassCastException.
     */
    public final SparseArray questionsByType;
    /**
     * Only the keys matter to equals, and the stored booleans are never compared.
     */
    public final SparseBooleanArray enabledIds;

    static {
        // DEFAULT is created first, before the validation and registration calls below.
        ConfigBuilder configBuilder = new ConfigBuilder();
        DEFAULT = new SurveyConfig(configBuilder);
        FlowUtils.validateAll(1000, 1001, 1002, 1003, 1004);
        FlowUtils.validateAll(1005, 1006, 1007, 1008, 1009);
        FlowUtils.validateAll(1010, 1011, 1012, 1013, 1014);
        QuestionRegistry.register(1015);
        QuestionRegistry.register(1016);
        QuestionRegistry.register(1017);
        QuestionRegistry.register(1018);
    }

    /**
     * Copies the flags and the references to the builder's two sparse arrays, so this config
     * shares those arrays with the builder, and changing them afterwards changes this config and
     * its equality.
     */
    public SurveyConfig(ConfigBuilder configBuilder) {
        super(configBuilder);
        this.showBreaker = configBuilder.showBreaker;
        this.showFeedback = configBuilder.showFeedback;
        this.showTimer = configBuilder.showTimer;
        this.showPermission = configBuilder.showPermission;
        this.showSummary = configBuilder.showSummary;
        this.showReminder = configBuilder.showReminder;
        this.showDismiss = configBuilder.showDismiss;
        this.questionsByType = configBuilder.questionsByType;
        this.enabledIds = configBuilder.enabledIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact runtime class rather than an instanceof match.
        Class<?> cls = obj.getClass();
        if (SurveyConfig.class != cls) {
            return false;
        }
        SurveyConfig surveyConfig = (SurveyConfig) obj;
        if (!super.equals(surveyConfig) || this.showBreaker != surveyConfig.showBreaker || this.showFeedback != surveyConfig.showFeedback || this.showTimer != surveyConfig.showTimer || this.showPermission != surveyConfig.showPermission || this.showSummary != surveyConfig.showSummary || this.showReminder != surveyConfig.showReminder || this.showDismiss != surveyConfig.showDismiss) {
            return false;
        }
        // Matches enabled ids by key only, so {5:true} and {5:false} compare equal, while
        // differing sizes or key sets do not.
        SparseBooleanArray otherIds = surveyConfig.enabledIds;
        SparseBooleanArray ids = this.enabledIds;
        int size = ids.size();
        if (otherIds.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (otherIds.indexOfKey(ids.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray otherQuestions = surveyConfig.questionsByType;
        SparseArray questions = this.questionsByType;
        int questionCount = questions.size();
        if (otherQuestions.size() != questionCount) {
            return false;
        }
        // For each question type key, finds the other side's index and compares the two answer
        // maps entry by entry; equal sizes plus every key present with an Objects.equals value
        // means a match, and a null answer equals only null.
        for (int i = 0; i < questionCount; i++) {
            int otherIndex = otherQuestions.indexOfKey(questions.keyAt(i));
            if (otherIndex < 0) {
                return false;
            }
            Map answers = (Map) questions.valueAt(i);
            Map otherAnswers = (Map) otherQuestions.valueAt(otherIndex);
            int answerCount = answers.size();
            if (otherAnswers.size() != answerCount) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) answers.entrySet()) {
                AnswerKey answerKey = (AnswerKey) entry.getKey();
                if (!otherAnswers.containsKey(answerKey) || !Objects.equals(entry.getValue(), otherAnswers.get(answerKey))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in only the superclass hash and the seven flags, never the sparse arrays, so
        // configs that differ only in ids or questions hash alike and equal configs always hash
        // equal; the multipliers 961 and 28629151 are 31 squared and 31 to the fifth.
        return ((((((((super.hashCode() + 31) * 31 + (this.showBreaker ? 1 : 0)) * 961 + (this.showFeedback ? 1 : 0)) * 961 + (this.showTimer ? 1 : 0)) * 28629151 + (this.showPermission ? 1 : 0)) * 31 + (this.showSummary ? 1 : 0)) * 31 + (this.showReminder ? 1 : 0)) * 961 + (this.showDismiss ? 1 : 0)) * 31;
    }
}
