/*
 * Writes one survey answer row through a statement compiled on the connection given to apply,
 * binding the answer's type name, label and optional text in that column order.
 */
package app.ui;

/**
 * Stores a survey answer (kind 0).
 */
public final class InsertAnswerBlock implements Function {
    public final int kind;
    public final SurveyDao dao;
    public final SurveyAnswer answer;

    public InsertAnswerBlock(int kind, SurveyDao dao, SurveyAnswer answer) {
        this.kind = kind;
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object apply(Object connection) {
        Cursor2 statement = ((Database2) connection).compile("INSERT INTO SurveyAnswer (type, label, text) VALUES (?, ?, ?)");
        try {
            statement.bindString(1, answer.type.name());
            statement.bindString(2, answer.label);
            // A null text is stored as SQL NULL in the third column.
            if (answer.text != null) {
                statement.bindString(3, answer.text);
            } else {
                statement.bindNull(3);
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Defaults.UNIT;
    }
}
