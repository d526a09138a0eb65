/*
 * Adds a survey question row made of its type name and label, through a statement compiled on the
 * connection given to apply.
 */
package app.ui;

import dralalio.launcher.usage.survey.SurveyQuestionType;

/**
 * Stores a survey question unless it is stored already (kind 0).
 */
public final class InsertQuestionBlock implements Function {
    public final SurveyDao dao;
    public final SurveyQuestionType type;
    public final String label;
    public final int kind;

    public InsertQuestionBlock(SurveyDao dao, SurveyQuestionType type, String label, int kind) {
        this.dao = dao;
        this.type = type;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object apply(Object connection) {
        // With INSERT OR IGNORE, a row that breaks a uniqueness constraint is skipped without an
        // error instead of failing the call.
        Cursor2 statement = ((Database2) connection).compile("INSERT OR IGNORE INTO SurveyQuestion (type, label) VALUES (?, ?)");
        try {
            statement.bindString(1, type.name());
            statement.bindString(2, label);
            statement.step();
        } finally {
            // Closed in finally, so a failed bind or step still frees the statement.
            statement.close();
        }
        return Defaults.UNIT;
    }
}
