/*
 * Robolectric tests that drive the app's shell against the test shop server of ServerTest and
 * check what appears: the bottom tabs, the start page and ad, the update download, push messages,
 * banner and scan routing, and the rules behind the ad, the home page and the device id. Expected
 * values come from ShopServer.data(), so the tests follow the server's data rather than fixed
 * strings. The static helpers look at screens from outside. texts gathers the visible text under a
 * view, and waitForText polls it. activities reads App's activity list by reflection, and dialog
 * returns the latest dialog only while it shows. Most tests call dialog().dismiss() right after
 * startApp, because the start leaves an AdDialog open that would otherwise be taken for the dialog
 * under test.
 */
package com.ixmerex.unexpectedlystore.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.igexin.sdk.PushManager;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.service.DownloadService;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ClassifyActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.activity.MagicActivity;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.SplashActivity;
import com.ixmerex.unexpectedlystore.ui.main.fragment.HomeFragment;
import com.ixmerex.unexpectedlystore.ui.scan.activity.ScanActivity;
import com.ixmerex.unexpectedlystore.utils.PhoneUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.ProviderUtil;
import com.ixmerex.unexpectedlystore.view.dialog.AdDialog;
import com.ixmerex.unexpectedlystore.view.dialog.PushDialog;
import com.ixmerex.unexpectedlystore.view.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.camera.CameraDevice;
import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: start and tabs, start-up requests, push, routing, scan. */
public class ShellJobsTest extends ServerTest {

    /** The texts of the visible TextViews under the view. */
    static List<String> texts(View view) {
        // Pre-order walk: a view's own text comes before its children's, and a hidden or gone view
        // drops its whole subtree, even children that are themselves VISIBLE.
        List<String> list = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                // Buttons and EditTexts are TextView subclasses, so their text is collected too.
                list.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    list.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return list;
    }

    static void waitForText(Activity activity, String text) throws Exception {
        try {
            // Matches whole texts only, so "好物" is found only if some visible TextView reads
            // exactly that.
            waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Replaces the bare failure of waitFor with the texts actually on screen, so a failing
            // test shows what was there instead.
            throw new AssertionError(text + " not in " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** The activities App keeps (Robolectric never destroys those of earlier tests). */
    @SuppressWarnings("unchecked")
    static List<Activity> activities() throws Exception {
        // Reads App's private static field by its exact name; renaming that field breaks every
        // test that uses this helper.
        Field list = App.class.getDeclaredField("sActivityContainer");
        list.setAccessible(true);
        // get(null) works because the field is static; the cast assumes it holds a List of
        // activities.
        return (List<Activity>) list.get(null);
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so assertNull(dialog()) holds right after a
        // dismiss.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void tabsSwitchAndMineOpensAfterLogin() throws Exception {
        MainActivity main = startApp();
        RadioGroup tabs = main.findViewById(R.id.rg_bottom_btn);
        tap(main, R.id.rb_news);
        waitForText(main, "好物");
        tap(main, R.id.rb_discount);
        waitFor(() -> main.findViewById(R.id.iv_title_right).getVisibility() == View.GONE);

        // Mine when logged out: the cart stays, with its own title, and the login opens.
        tap(main, R.id.rb_me);
        // Tapping Mine while logged out leaves the cart tab checked, and its title keeps the right
        // and back icons hidden.
        assertEquals(R.id.rb_discount, tabs.getCheckedRadioButtonId());
        assertEquals(View.GONE, main.findViewById(R.id.iv_title_right).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_title_back).getVisibility());
        // Pausing main by hand lets the later callActivityOnResume play the return from login,
        // which is when Mine gets selected.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.getIntent().getBooleanExtra("come_from_mine", false));
        waitFor(() -> login.findViewById(R.id.et_phone_num) != null);
        ((EditText) login.findViewById(R.id.et_phone_num)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login, R.id.btn_confirm_login);
        waitFor(login::isFinishing);

        // The resume is what switches to Mine; before it, the checked id is still rb_discount.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertEquals(R.id.rb_me, tabs.getCheckedRadioButtonId());
        waitForText(main, ShopServer.data().user("13800000000").nick);
    }

    @Test
    public void startCachesThePictureAndShowsTheAdOrTheUpdate() throws Exception {
        MainActivity main = startApp();
        // The start picture's URL comes from the server's ylzw_start_page content and must be
        // cached under key_welcome_page.
        String picture = ShopServer.data().pages.get("ylzw_start_page").get("content").getAsString();
        assertEquals(picture, PreferenceUtil.getString("key_welcome_page"));
        assertTrue(dialog() instanceof AdDialog);
        dialog().findViewById(R.id.iv_ad_img).performClick();
        Activity product = next(main);
        assertTrue(product instanceof CommodityActivity);
        waitForText(product, ShopServer.data().product("1001").productName);

        // The next start shows the cached picture first, then the main screen.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash starts nothing at once; MainActivity follows only after two seconds of
        // main-looper time have been idled.
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitFor(() -> ((ImageView) splash.findViewById(R.id.iv_splash)).getDrawable() != null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionDownloadsAndOpensTheInstaller() throws Exception {
        ShopData.Version version = ShopServer.data().version;
        // Raises the server's version so the start shows the UpdateDialog instead of the ad.
        version.versionMun = 2;
        MainActivity main = (MainActivity) next(Robolectric.setupActivity(SplashActivity.class));
        waitFor(() -> dialog() instanceof UpdateDialog);
        // adTime still 0 shows that the ad path did not run while the update was offered.
        assertEquals(0, PreferenceUtil.getLong("adTime"));
        // The server text may carry HTML tags; the regex strips them, e.g. "<b>new</b> build"
        // gives "new build". It is matched as a substring of the joined text list.
        assertTrue(texts(dialog().getWindow().getDecorView()).toString().contains(version.showTxt.replaceAll("<[^>]+>", "")));
        dialog().findViewById(R.id.tv_dialog_right).performClick();

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the test builds it from the
        // captured intent and delivers one start (flags 0, startId 1).
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served;
        // Fetches the same URL the update points at, so the saved file can be compared byte for
        // byte.
        try (InputStream in = new URL(version.note).openStream()) {
            served = in.readAllBytes();
        }
        assertEquals(ProviderUtil.getFileProviderName(main), install.getData().getAuthority());
        // The installer's content URI names the file by its last segment inside the app's external
        // Downloads directory.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    /**
     * JSON push payload; the background case derives its second payload from this one by string
     * replacement.
     */
    private static final String PUSH = "{\"title\":\"新品上架\",\"text\":\"原木台灯到货\",\"clickType\":\"native:MyProShow\",\"clickParameter\":\"1001\"}";

    @Test
    public void pushShowsItsDialogInFrontOrAfterTheNotification() throws Exception {
        MainActivity main = startApp();
        Context app = RuntimeEnvironment.getApplication();
        dialog().dismiss();
        // A payload that is not JSON must show no dialog.
        PushManager.getInstance().sendPayload(app, "not json".getBytes());
        assertNull(dialog());

        PushManager.getInstance().sendPayload(app, PUSH.getBytes());
        assertTrue(dialog() instanceof PushDialog);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("新品上架"));
        dialog().findViewById(R.id.tv_dialog_right).performClick();
        Activity product = next(main);
        assertTrue(product instanceof CommodityActivity);
        waitForText(product, ShopServer.data().product("1001").productName);

        // In the background: a notification, then the dialog when MainActivity comes back.
        for (Activity shown : activities()) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
        }
        // Swaps the title, the click type and the parameter, so the second push routes to a
        // different screen than the first.
        PushManager.getInstance().sendPayload(app, PUSH.replace("新品上架", "再次上架")
                .replace("native:MyProShow", "native:MyJiFunProList").replace("1001", "jifun1000000001").getBytes());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // In the background the push posts exactly one notification and no dialog.
        assertEquals(1, shadowOf(notifications).size());
        assertNull(dialog());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // The dialog is posted when MainActivity resumes, so the looper must run before it can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("再次上架"));
        dialog().findViewById(R.id.tv_dialog_right).performClick();
        Activity points = next(main);
        assertTrue(points instanceof MagicActivity);
        waitForText(points, ShopServer.data().product("1033").productName);
    }

    /** Taps the page the home banner's adapter makes for the index-th banner. */
    private static Activity tapBanner(MainActivity main, int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.vp_banner);
        PagerAdapter banners = pager.getAdapter();
        // Asks the adapter for the page directly, so a banner can be tapped without scrolling the
        // pager to it.
        View page = (View) banners.instantiateItem(pager, index);
        page.performClick();
        // Undoes the instantiateItem, so the pager holds no extra page for the next call.
        banners.destroyItem(pager, index, page);
        return next(main);
    }

    @Test
    public void bannersRouteByClickType() throws Exception {
        MainActivity main = startApp();
        dialog().dismiss();
        waitFor(() -> main.findViewById(R.id.vp_banner) != null);
        ShopData d = ShopServer.data();

        Activity product = tapBanner(main, 0);
        assertTrue(product instanceof CommodityActivity);
        waitForText(product, d.product("1001").productName);

        Activity category = tapBanner(main, 1);
        assertTrue(category instanceof ClassifyActivity);
        waitForText(category, d.category("3011").categoryName);

        Activity points = tapBanner(main, 2);
        assertTrue(points instanceof MagicActivity);
        waitForText(points, d.product("1033").productName);

        Activity news = tapBanner(main, 3);
        assertTrue(news instanceof MagicActivity);
        // The expected article is the newest by createTime among the news whose showClass is "61".
        ShopData.News newest = d.news.stream().filter(n -> n.showClass.equals("61"))
                .max(Comparator.comparingLong(n -> n.createTime)).get();
        waitForText(news, newest.titles);

        Activity web = tapBanner(main, 4);
        assertTrue(web instanceof H5Activity);
        // A web banner loads its clickParameter as the URL.
        assertEquals(d.banners.get(4).get("clickParameter").getAsString(),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static Bitmap qr(String text) throws Exception {
        // The bit matrix is 200 by 200, and each set bit becomes a black pixel on white, giving
        // the frame the camera stub delivers to the scanner.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @Test
    public void scanRoutesAShopCodeAndRefusesOthers() throws Exception {
        MainActivity main = startApp();
        dialog().dismiss();
        // A code on the shop's host routes like a push: click type plus parameter open product
        // 1001.
        CameraDevice.setFrame(qr("http://www.shop.example/app?clickType=native:MyProShow&click_parameter=1001"));
        tap(main, R.id.iv_title_right);
        Activity scan = next(main);
        assertTrue(scan instanceof ScanActivity);
        Activity product = next(scan);
        assertTrue(product instanceof CommodityActivity);
        waitForText(product, ShopServer.data().product("1001").productName);

        // The same query on another host is refused: the scan screen finishes, starts nothing and
        // shows the scan_error toast.
        CameraDevice.setFrame(qr("http://www.other.example/app?clickType=native:MyProShow&click_parameter=1001"));
        tap(main, R.id.iv_title_right);
        Activity other = next(main);
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(main.getString(R.string.scan_error), ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void adShowsOncePerDayAfterTheSameVersionOrAFailedCheck() throws Exception {
        MainActivity main = startApp();
        dialog().dismiss();
        // adTime holds when the ad was last shown.
        long shown = PreferenceUtil.getLong("adTime");
        // Later the same day: the ad comes again (its time is written) but shows no dialog.
        PreferenceUtil.putLong("adTime", shown - 1);
        // With no version on the server, the check takes the ad path.
        ShopServer.data().version = null;
        main.presenter.getVersionsInfo();
        // Waiting for adTime to change shows that the ad path has finished before no dialog is
        // asserted.
        waitFor(() -> PreferenceUtil.getLong("adTime") != shown - 1);
        assertNull(dialog());

        // An ad shown yesterday does not count for today.
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(shown);
        // Moves the stored time back one calendar day, so today's ad is due again.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        PreferenceUtil.putLong("adTime", yesterday.getTimeInMillis());
        main.presenter.getVersionsInfo();
        waitFor(() -> dialog() instanceof AdDialog);

        // A newer version on the server that is the installed one is the same version.
        dialog().dismiss();
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 2;
        // reset() gives fresh server data. With server and installed versions both at 2 there is
        // nothing to update, so the ad shows.
        ShopServer.reset().version.versionMun = 2;
        PreferenceUtil.putLong("adTime", yesterday.getTimeInMillis());
        main.presenter.getVersionsInfo();
        waitFor(() -> dialog() instanceof AdDialog);
    }

    @Test
    public void recreatedMainHasOneHomePage() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Recreating the activity must not add a second HomeFragment beside the restored one.
        main.recreate();
        waitFor(() -> {
            RecyclerView brands = main.get().findViewById(R.id.rv_brand);
            // More than three brand items means the home page has loaded its server data before
            // the fragments are counted.
            return brands != null && brands.getAdapter() != null && brands.getAdapter().getItemCount() > 3;
        });
        int homes = 0;
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            homes += page instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    @Test
    public void deviceIdIsSetOnceThePhonePermissionIsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // App.imei is static and outlives earlier tests, so it is cleared first.
        App.imei = null;
        MainActivity main = startApp();
        assertNull(App.imei);

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Robolectric does not call back on a grant, so the result is delivered by hand with the
        // recorded request code.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, App.imei must match the id PhoneUtil reads.
        assertEquals(PhoneUtil.getDeviceId(main), App.imei);
    }
}
