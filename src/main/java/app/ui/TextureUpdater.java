/*
 * Keeps a SurfaceTexture's image current: each frame-available callback posts this object to a
 * handler, and run then updates the texture image on that handler's thread. Until surfaceTexture
 * is assigned, run does nothing.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class TextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] attributeList = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public SurfaceTexture surfaceTexture;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public final Handler handler;
    public final int[] numConfigs;

    public TextureUpdater(Handler handler) {
        this.handler = handler;
        this.numConfigs = new int[1];
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting rather than updating here keeps updateTexImage on the handler's thread, whatever
        // thread delivers the callback.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            try {
                // A RuntimeException from the update is ignored, so that frame is simply not
                // applied and later posts try again.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }
}
