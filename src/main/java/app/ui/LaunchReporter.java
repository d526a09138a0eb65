package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports item launches: each launch is kept as "source:package" in order.
 */
public class LaunchReporter {
    public final List<String> launches = new ArrayList<>();

    public synchronized void report(AppInfo item, LaunchSource source) {
        // A null source is kept as UNKNOWN, for example "UNKNOWN:com.example.mail". The list only
        // grows.
        launches.add((source != null ? source.name() : "UNKNOWN") + ":" + item.packageName);
        AppLog.writer.debug("launched " + item + " from " + source);
    }
}
