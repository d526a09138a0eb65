package app.ui;

/**
 * The colour role of a sheet row or button: positive rows use the accent colour, neutral ones the
 * plain text colour.
 */
public enum ButtonRole {
    POSITIVE,
    /**
     * Any role other than POSITIVE leaves the sheet unconfirmed when its button closes it.
     */
    NEUTRAL
}
