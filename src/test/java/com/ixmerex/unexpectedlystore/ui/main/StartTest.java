package com.ixmerex.unexpectedlystore.ui.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTest {

    @Test
    public void splashOpensMainWithTheHomeTabFromTheServer() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> {
            RecyclerView brands = main.findViewById(R.id.rv_brand);
            return brands != null && brands.getAdapter() != null && brands.getAdapter().getItemCount() > 3;
        });
    }
}
