package app.ui;

import java.util.ArrayList;

/**
 * Per-dialog options that the dialog queue hands to the builder: whether the user may dismiss the
 * dialog, and the extra buttons that the build block adds.
 */
public final class DialogOptions {
    /** A persistent dialog ignores back and outside touches; its owner closes it. */
    public boolean persistent;
    /**
     * This list is final and filled in place, so every holder of the options sees the buttons that
     * were added.
     */
    public final ArrayList<SheetButton> buttons = new ArrayList<>();
}
