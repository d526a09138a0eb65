package app.ui;

import java.util.Objects;

/**
 * What the at-a-glance row is bound with: the clock style.
 */
public class TileBindData extends WidgetData {
    public final ClockStyle clockStyle;

    public TileBindData(ClockStyle clockStyle) {
        this.clockStyle = clockStyle;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the clock styles are equal, both null included. hashCode agrees with this.
        return o instanceof TileBindData && Objects.equals(((TileBindData) o).clockStyle, clockStyle);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(clockStyle);
    }
}
