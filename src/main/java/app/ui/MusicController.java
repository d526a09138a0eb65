package app.ui;

import android.content.Context;

/**
 * Controls the music that is playing.
 */
public class MusicController implements PlaybackControls {
    public final Context context;

    /**
     * MethodKey case 7 builds this with the injector's Context.
     */
    public MusicController(Context context) {
        this.context = context;
    }
}
