package app.ui;

/**
 * Sets the home screen's label and clock fonts.
 */
public interface FontManager {
    /**
     * While paused, font changes are stored but listeners are told only when resumed.
     */
    void setUpdatesPaused(boolean paused);

    void setRemoteClockFont(RemoteFont font);

    void setRemoteLabelFont(RemoteFont font);
}
