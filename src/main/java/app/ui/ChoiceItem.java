package app.ui;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One choice of a choice question: the kind of answer, its text, the text under it and its icon
 * (0 for none).
 */
public final class ChoiceItem {
    public final SurveyResponseType type;
    public final CharSequence text;
    public final CharSequence subtext;
    public final int iconRes;

    public ChoiceItem(SurveyResponseType type, CharSequence text, CharSequence subtext, int iconRes) {
        this.type = type;
        this.text = text;
        this.subtext = subtext;
        this.iconRes = iconRes;
    }

    /** A choice without the text under it; bit 8 of mask takes 0 (no icon) for iconRes. */
    public ChoiceItem(SurveyResponseType type, CharSequence text, int iconRes, int mask) {
        // Only bit 8 of mask is read. Example: mask 8 gives iconRes 0, and mask 0 keeps the given
        // icon.
        this(type, text, null, (mask & 8) != 0 ? 0 : iconRes);
    }
}
