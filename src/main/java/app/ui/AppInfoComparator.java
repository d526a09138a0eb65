package app.ui;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders items by label: the smart order compares labels the way the user's language sorts
 * (ignoring case and accents), the default order by plain case-insensitive text; ties by package.
 */
public class AppInfoComparator implements Comparator<AppInfo> {
    public final boolean smart;

    public AppInfoComparator(boolean smart) {
        this.smart = smart;
    }

    @Override
    public int compare(AppInfo first, AppInfo second) {
        // Null labels sort as empty, so they come before any non-empty label.
        String a = first.label != null ? first.label : "";
        String b = second.label != null ? second.label : "";
        int result;
        if (smart) {
            // A fresh collator per call, for the default locale at that moment. PRIMARY strength
            // makes "É" equal "e".
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.PRIMARY);
            result = collator.compare(a, b);
        } else {
            result = a.compareToIgnoreCase(b);
        }
        if (result != 0) {
            return result;
        }
        String p = first.packageName != null ? first.packageName : "";
        String q = second.packageName != null ? second.packageName : "";
        // Ties go to the package name, so distinct packages with equal labels never compare as 0.
        return p.compareTo(q);
    }
}
