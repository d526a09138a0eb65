package app.ui;

/**
 * Morning mode's settings: its switch.
 */
public class MorningSource {
    public final MorningSwitch source;

    /**
     * Only holds the switch; the stored flag is read through MorningSwitch.
     */
    public MorningSource(MorningSwitch source) {
        this.source = source;
    }
}
