/*
 * Tests what AnalogClockView draws. It records every Canvas call together with its paint colour
 * and checks which parts each style bit turns on, the colours resolved from attributes, and the
 * hand angles for a fixed time. Small faces are also checked, and a Style value is round-tripped
 * through its generated serializer.
 */
package dralalio.launcher.ataglance.clock;

import static org.junit.Assert.*;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.Style;
import dralalio.launcher.R;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalogClockViewTest {
    /**
     * These are the style bits the tests pass to setStyle; they can be OR-ed together.
     */
    static final int FACE = 0x1, BORDER = 0x80, MIN_FAINT = 0x100, MIN = 0x200, HOURS = 0x1000, NUMBERS = 0x10000, DATE = 0x100000;

    /**
     * Each draw call is stored as its kind, plus its radius or text, then "#" and the paint colour
     * in hex; rotate keeps its degrees, so the hand angles can be read back.
     */
    static class Rec extends Canvas {
        final List<String> calls = new ArrayList<>();
        final List<Float> rotations = new ArrayList<>();
        void add(String s, Paint p) { calls.add(s + "#" + Integer.toHexString(p.getColor())); }
        @Override public void drawCircle(float x, float y, float r, Paint p) { add("circle" + r, p); }
        @Override public void drawLine(float a, float b, float c, float d, Paint p) { add("line", p); }
        @Override public void drawText(String t, float x, float y, Paint p) { add("text" + t, p); }
        @Override public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint p) { add("box", p); }
        @Override public void rotate(float deg) { rotations.add(deg); }
        long count(String prefix) { return calls.stream().filter(c -> c.startsWith(prefix)).count(); }
    }

    AnalogClockView inflate(int size) {
        // The face, numbers and hands colours come from these attributes, so each recorded call
        // shows which of the three it used.
        AnalogClockView v = new AnalogClockView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clockFaceColor, "#ff112233").addAttribute(R.attr.clockNumbersColor, "#ff00ff00")
                .addAttribute(R.attr.clockHandsColor, "#ff0000ff").build());
        v.layout(0, 0, size, size);
        // The fixed date of the 17th is what makes the date text "17".
        v.setTime(LocalDateTime.of(2024, 5, 17, 15, 30));
        return v;
    }

    Rec draw(AnalogClockView v, int style) {
        v.setStyle(style);
        Rec c = new Rec();
        v.onDraw(c);
        return c;
    }

    @Test
    public void drawsTheSelectedPartsInResolvedColoursAtItsTime() {
        AnalogClockView v = inflate(200);
        assertEquals(0xff112233, v.faceColor);
        Rec c = draw(v, FACE | BORDER | MIN | HOURS | NUMBERS | DATE);
        // On a 200 px view the face radius is half the size, 100.
        assertEquals("circle100.0#ff112233", c.calls.get(0));
        // With FACE on, the border is drawn in the numbers colour.
        assertEquals("circle99.25#ff00ff00", c.calls.get(1));
        // This is 60 minute ticks plus 2 hand lines; the texts are 12 numbers plus the date.
        assertEquals(60 + 2, c.count("line"));
        assertEquals(12 + 1, c.count("text"));
        assertTrue(c.calls.contains("text17#ff00ff00"));
        assertEquals(1, c.count("box"));
        // 3:30: hour hand at 105 degrees, minute hand at 180
        assertEquals(List.of(105f, 180f), c.rotations.subList(c.rotations.size() - 2, c.rotations.size()));
    }

    @Test
    public void styleFlagsChangeWhatIsDrawn() {
        AnalogClockView v = inflate(200);
        Rec bare = draw(v, 0);
        // With no bits set, only the two hands are drawn, both in the hands colour.
        assertEquals(List.of("line#ff0000ff", "line#ff0000ff"), bare.calls);
        assertEquals(0f, v.tickOffset, 0);
        Rec bordered = draw(v, BORDER);
        // Without FACE, the border takes the hands colour, and it also sets tickOffset to 3.
        assertEquals("circle99.25#ff0000ff", bordered.calls.get(0));
        assertEquals(3f, v.tickOffset, 0);
        Rec faint = draw(v, FACE | MIN_FAINT);
        // This is 1 face circle, 60 faint minute ticks and 2 hands.
        assertEquals(1 + 60 + 2, faint.calls.size());
        assertEquals(60, faint.count("line#6b00ff00"));
        // With HOURS on, the 12 hour positions get hour ticks instead, which leaves 48 faint
        // ticks.
        assertEquals(60 - 12, draw(v, FACE | HOURS | MIN_FAINT).count("line#6b00ff00"));
        assertNotEquals(bare.calls, draw(v, FACE).calls);
        // HOURS alone draws 12 hour ticks plus the 2 hands.
        assertEquals(12 + 2, draw(v, HOURS).count("line"));
    }

    @Test
    public void compactFaceSkipsNumbersAndDate() {
        // A 60 px face draws neither the numbers nor the date box, even when both bits are set.
        Rec c = draw(inflate(60), NUMBERS | DATE);
        assertEquals(0, c.count("text") + c.count("box"));
    }

    @Test
    public void styleSurvivesItsSerializer() {
        SerializersModule module = SerializersModuleBuildersKt.EmptySerializersModule();
        int[] saved = new int[1];
        // The whole style is encoded as a single int, which the encoder captures.
        AnalogClockView$Style$$serializer.INSTANCE.serialize(new AbstractEncoder() {
            public SerializersModule getSerializersModule() { return module; }
            public void encodeInt(int value) { saved[0] = value; }
        }, new Style(0x10181));
        assertEquals(0x10181, saved[0]);
        Object back = AnalogClockView$Style$$serializer.INSTANCE.deserialize(new AbstractDecoder() {
            public SerializersModule getSerializersModule() { return module; }
            // Returning -1 from decodeElementIndex ends element decoding, and decodeInt replays
            // the saved value.
            public int decodeElementIndex(SerialDescriptor d) { return -1; }
            public int decodeInt() { return saved[0]; }
        });
        // Style compares by value, so the decoded copy equals a new instance.
        assertEquals(new Style(0x10181), back);
        assertEquals("dralalio.launcher.ataglance.clock.AnalogClockView.Style", AnalogClockView$Style$$serializer.INSTANCE.getDescriptor().getSerialName());
    }
}
