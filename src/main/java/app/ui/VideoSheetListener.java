package app.ui;

import android.view.View;

/**
 * Takes a sheet's video view once it is inflated and plays the video in it.
 */
public interface VideoSheetListener {
    /**
     * Called after inflation, so view is ready to host the video that data names.
     */
    void onVideoViewCreated(View view, VideoSheetData data);
}
