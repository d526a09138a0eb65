package app.ui;

/**
 * The scroll state of a list that a ScrollHost scrolls.
 */
public class ScrollState {
}
