package app.ui;

import java.util.Random;

/**
 * Makes the background drawable for a request.
 */
public interface BackgroundFactory {
    Object getBackground(int width, RequestSpec spec, int height, Random random, ResumeHandle handle);
}
