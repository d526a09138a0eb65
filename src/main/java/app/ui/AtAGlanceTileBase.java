package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The at-a-glance row's base: the widget row under the names the at-a-glance tile uses (root
 * view, date, event title and time, weather and battery labels, the charging icon and the content
 * group), plus the glance info it shows now.
 */
public abstract class AtAGlanceTileBase extends WidgetViewHolder {
    public final View rootView;
    public final TextView dateView;
    public final TextView eventTitleView;
    public final TextView eventTimeView;
    public final TextView iconLabelView;
    public final TextView flaggedLabelView;
    public final Drawable flagIcon;
    public final ViewGroup contentGroup;
    /** The glance info on screen, null before the first bind. */
    public GlanceInfo shownGlanceInfo;

    public AtAGlanceTileBase(int layoutId, ViewGroup parent, TileInteractionHandler userTracker,
            ClockEventDelegate clockEventDelegate) {
        super(layoutId, parent, userTracker, clockEventDelegate);
        this.rootView = itemView;
        this.dateView = dateText;
        this.eventTitleView = primaryEventText;
        this.eventTimeView = secondaryEventText;
        this.iconLabelView = weatherText;
        this.flaggedLabelView = batteryText;
        this.flagIcon = icon;
        this.contentGroup = agendaContainer;
    }

    public abstract void bind(TileBindData tileData, GlanceState settings);

    @Override
    public final void bind(WidgetData data, GlanceState settings) {
        bind((TileBindData) data, settings);
    }
}
