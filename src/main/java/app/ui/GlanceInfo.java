package app.ui;

import java.util.Objects;

/**
 * What the at-a-glance row shows besides clock and date: the next event, the weather (an icon
 * label) and the battery (a flagged label). Any part may be null.
 */
public class GlanceInfo {
    public final UpcomingEvent upcomingEvent;
    public final IconLabel iconItem;
    public final FlaggedLabel flaggedItem;

    public GlanceInfo(UpcomingEvent upcomingEvent, IconLabel iconItem, FlaggedLabel flaggedItem) {
        this.upcomingEvent = upcomingEvent;
        this.iconItem = iconItem;
        this.flaggedItem = flaggedItem;
    }

    /**
     * Equal when all three parts are equal; a null part matches only a null part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlanceInfo)) {
            return false;
        }
        GlanceInfo other = (GlanceInfo) o;
        return Objects.equals(upcomingEvent, other.upcomingEvent) && Objects.equals(iconItem, other.iconItem)
                && Objects.equals(flaggedItem, other.flaggedItem);
    }

    /**
     * Built from the same three parts as equals, so equal infos hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(upcomingEvent, iconItem, flaggedItem);
    }
}
