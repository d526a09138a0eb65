package app.ui;

/**
 * Names one answer of a survey question: the question and the answer's index.
 */
public final class AnswerKey {
    public final int questionId;
    public final int index;

    public AnswerKey(int questionId, int index) {
        this.questionId = questionId;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnswerKey && questionId == ((AnswerKey) other).questionId
                && index == ((AnswerKey) other).index;
    }

    @Override
    public int hashCode() {
        // Matches equals by using both fields. Example: question 2, index 3 hashes to 31 * 2 + 3 =
        // 65.
        return 31 * questionId + index;
    }
}
