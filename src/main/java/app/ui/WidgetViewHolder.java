/*
 * Base row holder for a header widget showing the date, battery, weather and two event lines. It
 * inflates the given layout, looks up its text views, builds an icon tinted with the wallpaper
 * text color, and registers the agenda container with the view state store. Subclasses fill the
 * views in bind.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

public abstract class WidgetViewHolder extends ItemViewHolder {

    public static final WidgetViewHolderCompanion Companion = new WidgetViewHolderCompanion();
    public final ViewGroup agendaContainer;

    public final TextView batteryText;
    public WidgetCallback callback;
    public final TextView dateText;
    public final WidgetIcon icon;
    public final TextView primaryEventText;
    public final TextView secondaryEventText;
    public final TextView weatherText;

    public WidgetViewHolder(int layoutId, ViewGroup parent, ViewStateStore viewStateStore, WidgetColors color) {
        // The view is inflated with the parent only for layout parameters, not attached to it,
        // because the list adds rows itself.
        super(viewStateStore, inflate(parent, layoutId), true);
        View view = this.itemView;
        // The binder is created for its constructor's effect on the view and not kept.
        new ViewColorBinder(view, color.primary, color.secondary);
        this.agendaContainer = view.findViewById(R.id.agenda_container);
        this.dateText = view.findViewById(R.id.date);
        this.batteryText = view.findViewById(R.id.battery_text);
        this.weatherText = view.findViewById(R.id.weather_text);
        this.primaryEventText = view.findViewById(R.id.event_text_primary);
        this.secondaryEventText = view.findViewById(R.id.event_text_secondary);
        int tintColor = ThemeResolver.resolveColor(this.context, R.attr.onWallpaperColor, null, 6);
        Drawable drawable = this.context.getDrawable(R.drawable.ic_ip_act_flash_small_and_narrow);
        // The icon drawable is tinted with the resolved onWallpaperColor before becoming a
        // WidgetIcon.
        Drawable tinted = DrawableTint.tintDrawable(drawable, tintColor);
        this.icon = IconFactory.fromDrawable(WidgetIcon.Companion, tinted, this.context);
        // The agenda container is registered first and then attached, both keyed by this holder.
        viewStateStore.registerView(this, this.agendaContainer);
        viewStateStore.attachView(this, this.agendaContainer);
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public final boolean isHeader() {
        // Every holder of this type reports itself as a header row.
        return true;
    }

    @Override
    public String toString() { return "Baagvh()"; }

    /**
     * Subclasses write the widget data into the views found in the constructor.
     */
    public abstract void bind(WidgetData data, GlanceState settings);
}
