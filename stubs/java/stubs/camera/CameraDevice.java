package stubs.camera;

import android.graphics.Bitmap;

/**
 * Stand-in for the camera device (not served here): it hands out the picture currently in front
 * of the lens, which a test (or whoever drives the app) sets with {@link #setFrame(Bitmap)}.
 * Null means the camera sees nothing.
 */
public class CameraDevice {

    private static Bitmap sFrame;

    public static void setFrame(Bitmap frame) {
        sFrame = frame;
    }

    public static Bitmap takeFrame() {
        return sFrame;
    }
}
