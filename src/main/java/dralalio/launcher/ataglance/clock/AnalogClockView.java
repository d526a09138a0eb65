/*
 * Draws an analog clock on a canvas from a bit mask of style flags and a LocalDateTime. The
 * constructor reads sizes and color state lists from XML attributes. updateColors then resolves
 * the current face, primary and secondary colors, and updatePaints configures lazily built paints
 * for whichever parts the style enables. updateDimensions recomputes the center, radius and
 * lengths from the view size and padding. onDraw reads all of this to draw the face, border,
 * ticks, numbers, date box and hands in that order. Changing the style, time, size, padding or
 * drawable state updates the matching state, and the next draw shows it.
 */
package dralalio.launcher.ataglance.clock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.AnalogClockStyleable;
import app.ClockCompanion;
import app.IntProgression;
import app.LazyFactory;
import app.LazyHolder;
import app.PaintFactory;
import app.ui.ThemeResolver;
import app.TickMath;
import dralalio.launcher.R;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

public final class AnalogClockView extends View {
    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Date padding and box corner radius are fixed here in pixels from density, e.g. 2.25 ×
        // density 2.0 gives 4.5 px.
        datePadding = getContext().getResources().getDisplayMetrics().density * 2.25f;
        dateBoxRadius = getContext().getResources().getDisplayMetrics().density * 2.4f;
        facePaint = lazyPaint(Paint.Style.FILL);
        borderPaint = lazyPaint(Paint.Style.STROKE);
        hoursTicksPaint = lazyPaint(Paint.Style.STROKE);
        minutesTicksPaint = lazyPaint(Paint.Style.STROKE);
        handsPaint = lazyPaint(Paint.Style.STROKE);
        numbersPaint = lazyPaint(Paint.Style.FILL_AND_STROKE);
        dateBoxPaint = lazyPaint(Paint.Style.STROKE);
        datePaint = lazyPaint(Paint.Style.FILL_AND_STROKE);
        textBounds = new Rect();
        // The array is recycled in finally so it is released even if a lookup throws.
        TypedArray arr = context.obtainStyledAttributes(attrs, AnalogClockStyleable.ATTRS, 0, 0);
        try {
            faceColorList = arr.getColorStateList(R.styleable.AnalogClockView_clockFaceColor);
            numbersColorList = arr.getColorStateList(R.styleable.AnalogClockView_clockNumbersColor);
            handsColorList = arr.getColorStateList(R.styleable.AnalogClockView_clockHandsColor);
            // Each dimension falls back to a density-scaled default when its attribute is absent,
            // e.g. a hands width of 2.5 dp becomes 7.5 px at density 3.
            handsStrokeWidth = arr.getDimension(R.styleable.AnalogClockView_clockHandsWidth,
                    getContext().getResources().getDisplayMetrics().density * 2.5f);
            minuteTickWidth = arr.getDimension(R.styleable.AnalogClockView_clockTickWidth,
                    getContext().getResources().getDisplayMetrics().density * 1.5f);
            borderWidth = arr.getDimension(R.styleable.AnalogClockView_clockBorderWidth,
                    getContext().getResources().getDisplayMetrics().density * 1.5f);
            numbersTextSize = arr.getDimension(R.styleable.AnalogClockView_clockNumbersTextSize,
                    getContext().getResources().getDisplayMetrics().density * 11f);
            dateTextSize = arr.getDimension(R.styleable.AnalogClockView_clockDateTextSize,
                    getContext().getResources().getDisplayMetrics().density * 9f);
        } finally {
            arr.recycle();
        }
        // Colors must be resolved before updatePaints, which reads them and also invalidates the
        // view.
        updateColors();
        updatePaints();
    }
    public static final ClockCompanion Companion = new ClockCompanion();

    /**
     * Any of the three color lists may be null, and updateColors then falls back to theme
     * attributes.
     */
    public final ColorStateList faceColorList;
    public int primaryColor;
    public int secondaryColor;
    public int faceColor;
    public final float borderWidth;
    public final float handsStrokeWidth;
    public final ColorStateList numbersColorList;
    public final ColorStateList handsColorList;
    public final float minuteTickWidth;
    public final float numbersTextSize;
    public float dateOffset;
    public final float dateTextSize;
    public final float dateBoxRadius;

    /**
     * The center and the lengths below are written only by updateDimensions, and they stay zero
     * until the first size or padding change.
     */
    public float centerX;
    public float centerY;

    public float radius;
    public float tickLength;
    public float hourHandLength;
    public float minuteHandLength;
    public float numbersRadius;
    public final float datePadding;

    // Style bit flags: 0x7f face background, 0x80 border, 0x300 minutes ticks, 0x1000 hours ticks,
    // 0x10000 numbers, 0x100000 date
    public int style = 0x1101;

    /**
     * Inset applied to the ticks and subtracted from both hand lengths. updatePaints sets it to 3
     * dp when a face or border is drawn, and to 0 otherwise.
     */
    public float tickOffset;

    /**
     * Placeholder until setTime is called: epoch second zero in UTC, so both hands point straight
     * up.
     */
    public LocalDateTime time = LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC);
    /**
     * The paint fields hold LazyHolder objects typed as Object, and the private getters below cast
     * and unwrap them.
     */
    public final Object facePaint;
    public final Object borderPaint;

    public final Object hoursTicksPaint;
    public final Object minutesTicksPaint;

    public final Object handsPaint;
    public final Object numbersPaint;

    public final Object dateBoxPaint;
    public final Object datePaint;

    /**
     * Wraps a PaintFactory with anti-aliasing and the given style, so each Paint is built only
     * when its getter is first called; paints for disabled parts may never be built.
     */
    public static LazyHolder lazyPaint(final Paint.Style style) {
        return LazyFactory.createLazy(3, new PaintFactory(Paint.ANTI_ALIAS_FLAG, style));
    }

    /**
     * Set by updateDimensions when the radius is under 48 dp, and onDraw then skips the numbers
     * and the date.
     */
    public boolean isCompact;
    /**
     * Scratch Rect reused for every text measurement in onDraw, holding only the result of the
     * most recent getTextBounds call.
     */
    public final Rect textBounds;

    private Paint getBorderPaint() {
        return (Paint) ((LazyHolder) this.borderPaint).getValue();
    }

    private Paint getDateBoxPaint() {
        return (Paint) ((LazyHolder) this.dateBoxPaint).getValue();
    }

    private Paint getDatePaint() {
        return (Paint) ((LazyHolder) this.datePaint).getValue();
    }

    private Paint getFacePaint() {
        return (Paint) ((LazyHolder) this.facePaint).getValue();
    }

    private Paint getHandsPaint() {
        return (Paint) ((LazyHolder) this.handsPaint).getValue();
    }

    private Paint getHoursTicksPaint() {
        return (Paint) ((LazyHolder) this.hoursTicksPaint).getValue();
    }

    private Paint getMinutesTicksPaint() {
        return (Paint) ((LazyHolder) this.minutesTicksPaint).getValue();
    }

    private Paint getNumbersPaint() {
        return (Paint) ((LazyHolder) this.numbersPaint).getValue();
    }

    public final void updatePaints() {
        // Ticks, hands, numbers and date all share this color: primaryColor when any face
        // background bit (0x7f) is set, otherwise secondaryColor. With the default style 0x1101
        // the bit 0x1 is set, so primaryColor is used.
        final int primaryTickColor = (style & 0x7f) != 0 ? primaryColor : secondaryColor;
        if ((style & 0x7f) != 0) {
            getFacePaint().setColor(faceColor);
        }
        // Only the paints of enabled parts are configured, so a part that setStyle enables later
        // gets its paint set when setStyle calls this method.
        if ((style & 0x80) == 0x80) {
            final var paint = getBorderPaint();
            paint.setStrokeWidth(borderWidth);
            paint.setColor(primaryTickColor);
        }
        final var handsPaint = getHandsPaint();
        handsPaint.setStrokeWidth(handsStrokeWidth);
        handsPaint.setColor(primaryTickColor);
        // This block runs when either the minute-tick bits (0x300) or the hour-tick bit (0x1000)
        // are set. The switch below throws if both minute bits are set.
        if ((style & 0x1300) != 0) {
            {
                final var paint = getMinutesTicksPaint();
                paint.setStrokeWidth(minuteTickWidth);
                final int color;
                switch (style & 0x300) {
                    // Faded minute ticks take alpha (int)(255 × 0.42) = 107 in the top byte and
                    // keep the RGB of the tick color, e.g. 0xFFFFFFFF becomes 0x6BFFFFFF.
                    case 0x100 -> color = ((int) (255 * 0.42f) & 255) << 24 | primaryTickColor & 0xffffff;
                    case 0, 0x200 -> color = primaryTickColor;
                    default -> throw new IllegalStateException("Unknown minutes ticks style");
                }
                paint.setColor(color);
            }
            {
                final var paint = getHoursTicksPaint();
                // Hour ticks use the minute tick width and differ only in keeping the tick color
                // fully opaque.
                paint.setStrokeWidth(minuteTickWidth);
                paint.setColor(primaryTickColor);
            }
        }
        tickOffset = ((style & 0x80) == 0x80 || (style & 0x7f) != 0) ?
                getContext().getResources().getDisplayMetrics().density * 3f : 0f;
        if ((style & 0x10000) != 0) {
            final var paint = getNumbersPaint();
            paint.setTextSize(numbersTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(primaryTickColor);
        }
        if ((style & 0x100000) == 0x100000) {
            {
                final var paint = getDateBoxPaint();
                // The date box outline is 1 dp wide.
                paint.setStrokeWidth(getContext().getResources().getDisplayMetrics().density);
                paint.setColor(primaryTickColor);
            }
            {
                final var paint = getDatePaint();
                paint.setTextSize(dateTextSize);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(primaryTickColor);
            }
        }
        // Redraws with the new paints; setStyle and drawableStateChanged rely on this call rather
        // than invalidating themselves.
        invalidate();
    }

    public final void updateDimensions() {
        // Example: a 200 × 150 px view with no padding gives minSize 150, radius 75, tick 4.5,
        // hour hand 36.75, minute hand 59.25, numbersRadius 56.25 and dateOffset 28.5.
        final int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final float minSize = Math.min(contentWidth, contentHeight);
        centerX = (float) contentWidth / 2 + (float) getPaddingLeft();
        centerY = (float) contentHeight / 2 + (float) getPaddingTop();
        float radius = minSize / 2;
        this.radius = radius;
        float diameter = radius * 2;
        float tick = 0.06f * diameter / 2;
        tickLength = tick;
        hourHandLength = 0.55f * diameter / 2 - tick;
        minuteHandLength = 0.85f * diameter / 2 - tick;
        numbersRadius = 0.75f * diameter / 2;
        dateOffset = 0.38f * diameter / 2;
        // Compactness depends on the radius alone, e.g. at density 2 any radius under 96 px counts
        // as compact.
        isCompact = radius < (48 * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Resolves each color from its state list for the current drawable state, or from the theme
     * when the list is null. It stores the new colors only if any of them changed, and the boolean
     * tells callers whether the paints need updating.
     */
    public final boolean updateColors() {
        int faceColor = (faceColorList != null) ?
                faceColorList.getColorForState(getDrawableState(), faceColorList.getDefaultColor()) :
                ThemeResolver.resolveColor(getContext(), android.R.attr.colorBackground, null, 6);
        int primaryColor = (numbersColorList != null) ?
                numbersColorList.getColorForState(getDrawableState(), numbersColorList.getDefaultColor()) :
                ThemeResolver.resolveColor(getContext(), android.R.attr.textColorPrimary, null, 6);
        int secondaryColor = (handsColorList != null) ?
                handsColorList.getColorForState(getDrawableState(), handsColorList.getDefaultColor()) :
                ThemeResolver.resolveColor(getContext(), android.R.attr.textColorPrimary, null, 6);
        if (faceColor != this.faceColor || primaryColor != this.primaryColor ||
                secondaryColor != this.secondaryColor) {
            this.faceColor = faceColor;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            return true;
        }
        return false;
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Only stateful color lists can change with drawable state, so when none of them is
        // stateful the color work is skipped.
        if ((faceColorList != null && faceColorList.isStateful()) ||
                (numbersColorList != null && numbersColorList.isStateful()) ||
                (handsColorList != null && handsColorList.isStateful())) {
            if (updateColors()) {
                updatePaints();
            }
        }
    }

    public final int getStyle() {
        return style;
    }

    public final LocalDateTime getTime() {
        return time;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // All drawing below uses coordinates centered on the clock, with y negative toward 12
        // o'clock.
        canvas.translate(centerX, centerY);
        if ((style & 0x7f) != 0) {
            canvas.drawCircle(0f, 0f, radius, getFacePaint());
        }
        if ((style & 0x80) == 0x80) {
            // The circle is inset by half the stroke width so the whole border stroke lies inside
            // the radius.
            canvas.drawCircle(0f, 0f, radius - getBorderPaint().getStrokeWidth() / 2f, getBorderPaint());
        }
        if ((style & 0x1300) != 0) {
            // 6-degree steps give the minute positions when any minute-tick bit is set; otherwise
            // only the 30-degree hour positions are visited.
            IntProgression progression = TickMath.step((style & 0x300) != 0 ? 6 : 30, TickMath.range(0, 360));
            // Walks the progression in whichever direction its step points, stopping at last.
            for (int i = progression.first, last = progression.last, step = progression.step; step > 0 && i <= last
                    || step < 0 && last <= i; i += step) {
                // i is in degrees, and i % 5 == 0 picks every fifth 6-degree tick (0, 30, 60, …),
                // which are the hour positions. At 30-degree steps every tick passes this test.
                final Paint paint = i % 5 == 0 && (style & 0x1000) != 0 ? getHoursTicksPaint() : getMinutesTicksPaint();
                // Each tick is a vertical line rotated into place, and restoring in finally keeps
                // that rotation out of the next tick and of all later drawing.
                int saveCount = canvas.save();
                canvas.rotate(i, 0f, 0f);
                try {
                    // The tick runs inward by tickLength from radius − tickOffset, e.g. radius 75,
                    // offset 6 and length 4.5 give y from −64.5 to −69.
                    canvas.drawLine(0f, -(radius - tickLength - tickOffset), 0f, -(radius - tickOffset), paint);
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }
        }
        if ((style & 0x10000) != 0 && !isCompact) {
            int hour = 0;
            while (hour < 12) {
                // hour runs from 0 to 11 and 0 is shown as 12 at the top, e.g. hour 3 gives angle
                // 90°, x = numbersRadius and y = 0.
                int num = hour % 12;
                int number = num == 0 ? 12 : num;
                String text = String.valueOf(number);
                getNumbersPaint().getTextBounds(text, 0, text.length(), textBounds);
                double angle = Math.toRadians(hour * 30.0);
                float x = (float) Math.sin(angle) * numbersRadius;
                float y = -((float) Math.cos(angle)) * numbersRadius;
                canvas.drawText(text, x,
                        y - textBounds.exactCenterY(), getNumbersPaint());
                ++hour;
            }
        }
        if ((style & 0x100000) == 0x100000 && !isCompact) {
            String date = String.valueOf(time.getDayOfMonth());
            getDatePaint().getTextBounds(date, 0, date.length(), textBounds);
            // The day of month is centered on (dateOffset, 0) in the same way, and the rounded box
            // adds datePadding on every side of the measured text bounds.
            canvas.drawText(date, dateOffset, -textBounds.exactCenterY(), getDatePaint());
            canvas.drawRoundRect(dateOffset - (textBounds.width() / 2f + datePadding),
                    -(textBounds.height() / 2f + datePadding),
                    dateOffset + (textBounds.width() / 2f + datePadding),
                    textBounds.height() / 2f + datePadding, dateBoxRadius, dateBoxRadius, getDateBoxPaint()
            );
        }
        // HOUR_OF_AMPM ranges from 0 to 11, so no hour reaches 360°.
        int hour = time.get(ChronoField.HOUR_OF_AMPM);
        int minute = time.getMinute();
        final Paint handsPaint = getHandsPaint();
        // Both hands are shortened by tickOffset, just as the ticks are inset.
        float hourHand = hourHandLength - tickOffset;
        int count = canvas.save();
        // The hour hand moves 30° per hour plus 0.5° per minute, e.g. 3:30 gives (0.5 + 3) × 30 =
        // 105°, while the minute hand below turns 6° per minute, 180° here.
        canvas.rotate((minute / 60f + hour) * 30f, 0f, 0f);
        try {
            canvas.drawLine(0f, 0f, 0f, -hourHand, handsPaint);
        } finally {
            canvas.restoreToCount(count);
        }

        {
            final float minuteHand = minuteHandLength - tickOffset;
            int minuteCount = canvas.save();
            canvas.rotate(minute * 6f, 0f, 0f);
            try {
                canvas.drawLine(0f, 0f, 0f, -minuteHand, handsPaint);
            } finally {
                canvas.restoreToCount(minuteCount);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // updateDimensions reads getWidth and getHeight, not these parameters.
        updateDimensions();
    }


    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The center depends on padding, so the dimensions are recomputed after any padding
        // change.
        updateDimensions();
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        updateDimensions();
    }

    public final void setStyle(int value) {
        // An unchanged style returns early without rebuilding the paints or redrawing.
        if (value == style) {
            return;
        }
        style = value;
        updatePaints();
    }

    public final void setTime(LocalDateTime value) {
        // Only a redraw is needed, because neither paints nor dimensions depend on the time.
        time = value;
        invalidate();
    }
}
