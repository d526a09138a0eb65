package app.ui;

import java.util.List;

/**
 * The usage breaker's sheet state: its on/off source, the leisure apps chosen (their labels), the
 * player of its preview video, and its help link.
 */
public class SelectState {
    public final FeatureSource source;
    /**
     * Labels of the chosen apps. The list is kept as given, not copied, and may be empty.
     */
    public final List<Object> apps;
    public final VideoSheetListener videoInfo;
    /**
     * The link itself. hasLink decides whether the sheet shows it.
     */
    public final String learnMoreUrl;
    /** Non-null when the sheet shows the help link. */
    public final Object hasLink;
    /** Opens the picker of leisure apps; given the row's key and checked state. */
    public final ContinuationFunction appPicker;
    /** Turns the usage breaker on or off; given the new state. */
    public final Function toggle;

    public SelectState(FeatureSource source, List<Object> apps, VideoSheetListener videoInfo, String learnMoreUrl,
                       Object hasLink, ContinuationFunction appPicker, Function toggle) {
        this.source = source;
        this.apps = apps;
        this.videoInfo = videoInfo;
        this.learnMoreUrl = learnMoreUrl;
        this.hasLink = hasLink;
        this.appPicker = appPicker;
        this.toggle = toggle;
    }
}
