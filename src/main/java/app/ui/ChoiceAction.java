package app.ui;

/**
 * The button that closed a choice dialog.
 */
public class ChoiceAction {
}
