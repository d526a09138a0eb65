package app.ui;

/**
 * The kinds of tips and prompts that a source can be asked to provide. Constant order fixes
 * ordinal values.
 */
public enum RequestType {
    /**
     * New constants go at the end so existing ordinals stay the same.
     */
    RATE_APP,
    CHANNEL_VERSION,
    SET_DEFAULT_LAUNCHER,
    THEME_RESET,
    NOTIFICATION_ACCESS,
    USAGE_ACCESS,
    ERROR,
    WIDGET_TIP,
    FONT_TIP,
    BACKUP,
    PRO_UPGRADE,
    WELLBEING,
    CHANGELOG,
    SURVEY
}
