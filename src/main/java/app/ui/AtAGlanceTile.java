/*
 * Renders the at-a-glance home tile from a GlanceState on each bind: a clock, a date, the next
 * event's title and compact time, an icon label and a flagged label. The constructor routes clock
 * taps and long presses to the interaction handler. bind then updates each view in turn, skipping
 * work where cached values match. Clock styling is cached in lastHeight and lastSpec. The event
 * and label views are compared against shownGlanceInfo, which bind replaces only when the whole
 * glance info changed. The content container is hidden at the end when none of its counting
 * children are visible.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import java.time.LocalDate;
import java.time.LocalDateTime;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class AtAGlanceTile extends AtAGlanceTileBase {
    public final TextView clockView;
    /**
     * Pixel height at or below which the clock uses the primary text size and material8 padding
     * instead of the large clock size and smallMargin.
     */
    public final int topPaddingThreshold;
    /**
     * The style and root height last applied to the clock; they stay null and 0 until the first
     * styling pass in bind.
     */
    public ClockStyle lastSpec;
    public int lastHeight;

    /**
     * Reads the tiny-clock height threshold once, and binds both clicks and long clicks on the
     * clock through userTracker together with this tile.
     */
    public AtAGlanceTile(ViewGroup parent, TileInteractionHandler userTracker, ClockEventDelegate clockEventDelegate) {
        super(R.layout.home_tile_at_a_glance_default, parent, userTracker, clockEventDelegate);
        this.clockView = (TextView) rootView.findViewById(R.id.clock);
        this.topPaddingThreshold = UiUtils.getDimensionPixelSize(this.context, R.dimen.favorites_top_padding_use_tiny_clock_max_height);
        userTracker.bindClick(this, this.clockView);
        userTracker.bindLongClick(this, this.clockView);
    }

    @Override
    public final void bind(TileBindData tileData, GlanceState glanceState) {
        int groupVisibility = View.VISIBLE;

        TimeSource dataSource = glanceState.timeSource;
        ClockTextProvider clockTextProvider = glanceState.settingsStore;

        // Only a null tileData fails this instanceof test, which throws IllegalArgumentException
        // before any view is touched.
        if (!(tileData instanceof TileBindData)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The clock shows only when the setting is on and the clock state isn't suppressing it; a
        // hidden clock skips text and styling entirely.
        boolean showClock = ((Boolean) glanceState.showClockSetting.getValue()).booleanValue() && !glanceState.clockState.clockSuppressed;
        this.clockView.setVisibility(showClock ? View.VISIBLE : View.GONE);
        if (showClock) {
            // With a live current time the provider formats that LocalDateTime; otherwise its
            // preformatted time string is shown.
            CharSequence timeText = ((ClockTimeSource) dataSource).hasCurrentTime ? clockTextProvider.formatDateTime(((LocalDateTime) ((ClockTimeSource) dataSource).currentTime.getValue())) : clockTextProvider.formattedTime;
            this.clockView.setText(timeText);
            ClockStyle clockStyle = tileData.clockStyle;
            int newHeight = this.rootView.getLayoutParams().height;
            // Restyling runs only when the root height or the clock style differs from the last
            // applied pair, so repeated binds don't reset padding and text size.
            if (newHeight != this.lastHeight || !Logger.areEqual(clockStyle, this.lastSpec)) {
                boolean isSmallHeight = newHeight <= this.topPaddingThreshold;
                int paddingResId = isSmallHeight ? R.dimen.material8 : R.dimen.smallMargin;
                int horizontalPadding = UiUtils.getDimensionPixelSize(this.context, paddingResId);
                int textSizeResId = isSmallHeight ? R.dimen.primary_text_size : R.dimen.large_clock_text_size;
                // On a small tile the scale can't drop below 1: a textScale of 0.8 becomes 1.0
                // there but stays 0.8 on a tall tile, and scales above 1 pass through unchanged.
                float minimumScale = isSmallHeight && clockStyle.textScale < 1.0f ? 1.0f : clockStyle.textScale;
                float scaledTextSize = UiUtils.getDimension(this.context, textSizeResId) * minimumScale;
                this.clockView.setPadding(horizontalPadding, this.clockView.getPaddingTop(), horizontalPadding, this.clockView.getPaddingBottom());
                this.clockView.setTypeface(clockStyle.typeface);
                // The size is given in raw pixels because the dimension was already resolved to
                // pixels and then multiplied by the scale.
                this.clockView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize);
                this.lastHeight = newHeight;
                this.lastSpec = clockStyle;
            }
        }

        boolean showDate = ((Boolean) glanceState.showDateSetting.getValue()).booleanValue();
        this.dateView.setVisibility(showDate ? View.VISIBLE : View.GONE);
        if (showDate) {
            CharSequence dateText;
            if (((ClockTimeSource) dataSource).hasCurrentTime) {
                LocalDate today = ((LocalDateTime) ((ClockTimeSource) dataSource).currentTime.getValue()).toLocalDate();
                // GregorianCalendar months are zero-based, so a LocalDate month value of 3 (March)
                // is passed as 2.
                Calendar gregorianCalendar = new GregorianCalendar(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
                dateText = DateFormat.format(clockTextProvider.datePattern, gregorianCalendar);
            } else {
                Calendar calendar = clockTextProvider.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                // Without a live time, the provider's stored calendar is formatted with the same
                // date pattern.
                dateText = DateFormat.format(clockTextProvider.datePattern, calendar);
            }
            this.dateView.setText(dateText);
        }

        GlanceInfo nextEventInfo = glanceState.glanceInfo;
        // The time is captured once, so the expiry test and the compact-time formatting below use
        // the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        GlanceInfo previousEventInfo = this.shownGlanceInfo;
        UpcomingEvent previousNextEvent = previousEventInfo != null ? previousEventInfo.upcomingEvent : null;
        UpcomingEvent currentNextEvent = nextEventInfo.upcomingEvent;
        // Event views refresh when the upcoming event changed, and also on every bind once now is
        // past its end time; an event ending at 1000 ms is reformatted on each bind from 1001 ms
        // onward.
        if (!Logger.areEqual(currentNextEvent, previousNextEvent) || currentNextEvent != null && currentTimeMillis > currentNextEvent.endTime.timeMillis) {
            String eventTitle = currentNextEvent != null ? currentNextEvent.details.title : null;
            // A null or empty title hides the title view and leaves its earlier text in place.
            boolean isBlank = eventTitle == null || eventTitle.length() == 0;
            this.eventTitleView.setVisibility(isBlank ? View.GONE : View.VISIBLE);
            if (!isBlank) {
                this.eventTitleView.setText(eventTitle);
            }

            String eventCompactTime = currentNextEvent != null ? currentNextEvent.formatCompactTime(currentTimeMillis) : null;
            boolean isBlankCompactTime = eventCompactTime == null || eventCompactTime.length() == 0;
            this.eventTimeView.setVisibility(isBlankCompactTime ? View.GONE : View.VISIBLE);
            if (!isBlankCompactTime) {
                this.eventTimeView.setText(eventCompactTime);
            }
        }
        // The icon and flagged labels are checked only when the whole glance info differs from
        // what was last shown.
        if (!nextEventInfo.equals(this.shownGlanceInfo)) {
            IconLabel previousNext = previousEventInfo != null ? previousEventInfo.iconItem : null;
            IconLabel currentNext = nextEventInfo.iconItem;
            if (!Logger.areEqual(currentNext, previousNext)) {
                TextView textView = this.iconLabelView;
                if (currentNext != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    Context context = textView.getContext();
                    Drawable icon = currentNext.getIcon(context);
                    // A present icon is wrapped at 0.7 scale with the theme's wallpaper shadow
                    // color; a null icon leaves the label as plain text.
                    ShadowedIcon shadowedIcon = icon == null ? null : ShadowedIcons.create(icon, context, 0.7f, ThemeResolver.resolveColor(context, R.attr.shadowColorOnWallpaper, null, 6));
                    if (shadowedIcon != null) {
                        UiUtils.appendSpan(spannableStringBuilder, new CenteredImageSpan(shadowedIcon, 2.1f, false));
                    }
                    spannableStringBuilder.append(currentNext.label);
                    textView.setText(spannableStringBuilder);
                }
                textView.setVisibility(currentNext != null ? View.VISIBLE : View.GONE);
            }

            FlaggedLabel previousAltNext = previousEventInfo != null ? previousEventInfo.flaggedItem : null;
            FlaggedLabel currentAltNext = nextEventInfo.flaggedItem;
            if (!Logger.areEqual(currentAltNext, previousAltNext)) {
                TextView textView2 = this.flaggedLabelView;
                if (currentAltNext != null) {
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    if (currentAltNext.flagged) {
                        // A flagged item gets the shared flagIcon span at 1.8 scale in front of
                        // its label.
                        UiUtils.appendSpan(spannableStringBuilder2, new CenteredImageSpan(flagIcon, 1.8f, true));
                    }
                    spannableStringBuilder2.append(currentAltNext.label);
                    textView2.setText(spannableStringBuilder2);
                }
                textView2.setVisibility(currentAltNext != null ? View.VISIBLE : View.GONE);
            }
            // The new info is recorded only after both label views are updated, so the next bind
            // compares against what is now on screen.
            this.shownGlanceInfo = nextEventInfo;
        }

        // Hide the container unless some child other than the baseline reference is visible
        ViewGroup contentContainer = this.contentGroup;
        int childIndex = 0;
        // The loop scans children in order; reaching the end without finding a counting child sets
        // groupVisibility to GONE.
        while (true) {
            if (childIndex < contentContainer.getChildCount()) {
                int nextIndex = childIndex + 1;
                View child = contentContainer.getChildAt(childIndex);
                if (child != null) {
                    if (child.getVisibility() == View.GONE || child.getId() == R.id.reference_baseline_text) {
                        childIndex = nextIndex;
                    } else {
                        break;
                    }
                } else {
                    // A null child at an index below the child count throws
                    // IndexOutOfBoundsException.
                    throw new IndexOutOfBoundsException();
                }
            } else {
                groupVisibility = View.GONE;
                break;
            }
        }
        contentContainer.setVisibility(groupVisibility);
    }

    @Override
    public final String toString() {
        return "Daagvh()";
    }
}
