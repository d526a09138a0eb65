/*
 * Static helpers that start activities for launches and turn activity options into the Bundle form
 * that startActivity takes.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/**
 * Starting activities for launches.
 */
public final class LaunchUtils {
    public static Bundle toBundle(ActivityOptions options) {
        // Null options give a null bundle, which startActivity accepts as meaning no options.
        return options != null ? options.toBundle() : null;
    }

    /** Starts intent in a new task, scaling up from view when there is one. */
    public static void startActivity(Intent intent, Context context, View view) {
        // Needed when context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The scale-up animation starts at the view's own origin (0, 0) and covers its full width
        // and height.
        Bundle options = view != null
                ? ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle()
                : null;
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            // Both missing activities and refused permission surface to callers as this one
            // exception type, keeping the original as cause.
            throw new ActivityLaunchFailedException("Could not start " + intent, e);
        }
    }

    private LaunchUtils() {
    }
}
