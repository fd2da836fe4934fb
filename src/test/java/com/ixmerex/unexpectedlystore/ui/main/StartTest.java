package com.ixmerex.unexpectedlystore.ui.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;

import org.junit.Test;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {

    /** Prints the texts the screen shows and saves a picture of it as target/start-screen.png. */
    private static void showScreen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Laid out on a phone's screen; the pictures of the rows shown arrive on Glide's threads.
        for (int i = 0; i < 50; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        for (String text : ShellJobsTest.texts(root)) {
            if (!text.isEmpty()) {
                System.out.println("screen: " + text);
            }
        }
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void splashOpensMainWithTheHomeTabFromTheServer() throws Exception {
        // The launcher opens MainActivity, whose home tab then shows the server's brands.
        MainActivity main = startApp();
        showScreen(main);
    }
}
