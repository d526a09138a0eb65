/*
 * Wraps one icon pack's package name and Resources so callers can list the drawables the pack
 * declares and check whether a named drawable exists. getIconSet walks the pack's xml resource
 * named drawable with a pull parser and collects the drawable attribute of each item tag,
 * returning Success with the names or Failure with the cause. IconValidationTask checks each
 * listed name with hasDrawable.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * An installed icon pack's resources: its drawable list and the drawables it holds.
 */
public class IconPackState {
    public final String packageName;
    public final Resources resources;

    public IconPackState(String packageName, Resources resources) {
        this.packageName = packageName;
        this.resources = resources;
    }

    /** Reads the item entries of res/xml/drawable.xml. */
    public IconSetResult getIconSet() {
        int id = resources.getIdentifier("drawable", "xml", packageName);
        // getIdentifier returns 0 when the pack has no such xml resource, so that is reported as a
        // Failure before getXml is called.
        if (id == 0) {
            return new IconSetResult.Failure(new Resources.NotFoundException("res/xml/drawable.xml"));
        }
        List<String> drawables = new ArrayList<>();
        try (XmlResourceParser parser = resources.getXml(id)) {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // Items without a drawable attribute are skipped, so the list can be shorter
                    // than the count of item tags.
                    if (drawable != null) {
                        drawables.add(drawable);
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return new IconSetResult.Failure(e);
        }
        return new IconSetResult.Success(drawables);
    }

    public boolean hasDrawable(String name) {
        // getIdentifier gives 0 when the pack has no drawable of that name.
        return resources.getIdentifier(name, "drawable", packageName) != 0;
    }
}
