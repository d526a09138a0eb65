package app.ui;

/**
 * The action of a dialog text item that links to help: LearnMore under the name DbTaskRunner
 * gives it (kind 3 opens the help page of the topic).
 */
public class TextStyle extends LearnMore implements ItemAction {
    public TextStyle(int kind, int topic, Object captured) {
        // Adds no behaviour; kind, topic and captured go to LearnMore unchanged.
        super(kind, topic, captured);
    }
}
