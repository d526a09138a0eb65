package app.ui;

/**
 * Settings of one evaluation that selectors may consult.
 */
public class Options {
}
