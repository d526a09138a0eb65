package app.ui;

import android.content.Intent;

/**
 * The icon assistant as its sheet and the icon pack dialog see it: the icon pack setting behind
 * it, its settings, the title and summary of its switch, and the screen with its options.
 */
public class AssistantSource {
    public final PackSettings backing;
    public final AssistantSettings settings;
    public final CharSequence title;
    public final CharSequence summary;
    public final Intent optionsIntent;

    public AssistantSource(PackSettings backing, AssistantSettings settings, CharSequence title,
                           CharSequence summary, Intent optionsIntent) {
        this.backing = backing;
        this.settings = settings;
        this.title = title;
        this.summary = summary;
        this.optionsIntent = optionsIntent;
    }
}
