package com.ixmerex.unexpectedlystore;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.ixmerex.unexpectedlystore.bean.UserBean;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.SplashActivity;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.view.dialog.CommodityPopWindow;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric against the stand-in server, which is started once and reloaded
 * from its data file before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ShopServer.start();
    }

    /**
     * Reloads the server's data and forgets earlier tests' activities and subscribers, which
     * Robolectric never destroys; the user allows the phone-state request the start makes.
     */
    @Before
    public void resetServer() throws Exception {
        ShopServer.reset();
        Field activities = App.class.getDeclaredField("sActivityContainer");
        activities.setAccessible(true);
        ((List<?>) activities.get(null)).clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A click blocks further clicks until the main thread runs again, which may be after the test.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // The product page's onDestroy closes the app-wide spec popup; test activities are never destroyed.
        CommodityPopWindow.getInstance().dismiss();
        // FileProvider keeps the roots it first saw, and each test has its own files folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the app as the launcher does and returns MainActivity once its home tab has loaded. */
    public static MainActivity startApp() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        final MainActivity main = (MainActivity) next(splash);
        waitFor(() -> {
            RecyclerView brands = main.findViewById(R.id.rv_brand);
            return brands != null && brands.getAdapter() != null && brands.getAdapter().getItemCount() > 3;
        });
        return main;
    }

    /** Creates, starts and resumes the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs the account in as a login reply does: the user with the server's token is saved. */
    public static void loginAs(String account) {
        UserBean user = new UserBean();
        user.setAccount(account);
        user.setToken(ShopServer.data().login(account));
        App.token = user.getToken();
        App.userBean = user;
        PreferenceUtil.saveObject("keyUserBean", user);
    }

    /**
     * Runs the main looper until the condition holds: replies arrive on io threads and are
     * delivered on the main thread.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Taps the view as a user does: ButterKnife takes the next tap only after the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The text of the view with this id under the parent, or "" while there is none. */
    public static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under root (root included) that is itself visible and meets the condition. */
    public static View find(View view, Predicate<View> condition) {
        if (view.getVisibility() == View.VISIBLE && condition.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), condition);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the data row at this index (after the list's headers), scrolled into view. */
    public static View row(RecyclerView list, int index) throws Exception {
        int position = index + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The server's user, as the server's threads last wrote it. */
    public static ShopData.User user(String account) {
        synchronized (ShopServer.class) {
            return ShopServer.data().user(account);
        }
    }
}
