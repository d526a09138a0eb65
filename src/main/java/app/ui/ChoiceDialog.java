package app.ui;

/**
 * A dialog whose rows are choices, such as the calendars to show.
 */
public class ChoiceDialog {
}
