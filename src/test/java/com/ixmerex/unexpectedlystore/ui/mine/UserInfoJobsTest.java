package com.ixmerex.unexpectedlystore.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.UserInfoActivity;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.test.platform.app.InstrumentationRegistry;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 22 (user info: head, nick, password, log out) and the rules it rests on. */
public class UserInfoJobsTest extends ServerTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the user info screen as the user does: Mine tab, then its header. */
    private static UserInfoActivity openUserInfo(final MainActivity main) throws Exception {
        tap(main.findViewById(R.id.rb_me));
        waitFor(() -> main.findViewById(R.id.ll_logged) != null && main.findViewById(R.id.ll_logged).isShown());
        tap(main.findViewById(R.id.ll_logged));
        final UserInfoActivity info = (UserInfoActivity) next(main);
        waitFor(() -> text(info, R.id.tv_current_user).length() > 0);
        return info;
    }

    /**
     * The file behind a uri the app hands to the camera or crop screen: a file uri, or a uri of the
     * app's provider, which serves "external" from the storage root (res/xml/file_paths).
     */
    private static File file(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        assertEquals("com.ixmerex.unexpectedlystore.provider", uri.getAuthority());
        assertEquals("external", uri.getPathSegments().get(0));
        return new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
    }

    /** Taps an entry of the avatar popup. */
    private static void pop(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Plays the crop screen: reads its source picture and writes it, cut to 300x300, where it was asked to. */
    private static void crop(UserInfoActivity info) throws Exception {
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap source;
        try (InputStream in = new FileInputStream(file(crop.getData()))) {
            source = BitmapFactory.decodeStream(in);
        }
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = new FileOutputStream(file(out))) {
            Bitmap.createScaledBitmap(source, 300, 300, false).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
    }

    /** Waits until the server holds an uploaded head for the account and returns its picture. */
    private static Bitmap uploadedHead(String account) throws Exception {
        waitFor(() -> user(account).headImg.startsWith(ShopServer.UPLOAD_BASE + "uploads/"));
        synchronized (ShopServer.class) {
            byte[] png = (byte[]) ShopServer.data().uploads.get(
                    user(account).headImg.substring((ShopServer.UPLOAD_BASE + "uploads/").length()))[1];
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        }
    }

    /**
     * Job 22: the user info screen shows the server's user; a camera picture becomes the new head
     * (uploaded, then saved); the nick and the password change; log out goes back home.
     */
    @Test
    public void userInfoChangesHeadNickAndPasswordThenLogsOut() throws Exception {
        loginAs("13800000000");
        MainActivity main = startApp();
        UserInfoActivity info = openUserInfo(main);
        assertEquals("小意外", text(info, R.id.tv_nick));
        assertEquals("13800000000", text(info, R.id.tv_current_user));

        // Head from the camera (storage mounted, camera allowed): the camera app writes its
        // picture where the app asked, then the crop screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info.findViewById(R.id.rl_head));
        pop(R.id.pop_headimg_tv_camera);
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        try (OutputStream o = new FileOutputStream(file((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)))) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        crop(info);
        Bitmap head = uploadedHead("13800000000");
        assertEquals(300, head.getWidth());
        int pixel = head.getPixel(150, 150);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);

        // Nick: the change goes to the server, and the screen shows it on return.
        tap(info.findViewById(R.id.rl_nick));
        Intent toNick = shadowOf(info).peekNextStartedActivity();
        Activity nick = next(info);
        assertEquals("小意外", text(nick, R.id.et_nick));
        type(nick, R.id.et_nick, "新昵称");
        tap(nick.findViewById(R.id.tv_title_right));
        waitFor(nick::isFinishing);
        assertEquals("新昵称", user("13800000000").nick);
        shadowOf(info).receiveResult(toNick, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        waitFor(() -> text(info, R.id.tv_nick).equals("新昵称"));

        // Password: the server checks the old one and keeps the new one.
        tap(info.findViewById(R.id.rl_modification_password));
        Activity password = next(info);
        type(password, R.id.et_old_password, "123456");
        type(password, R.id.et_new_password, "abc789");
        type(password, R.id.et_affirm_password, "abc789");
        tap(password.findViewById(R.id.btn_confirm_modification_password));
        waitFor(password::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5Util.MD5Encode("abc789", "UTF-8"), user("13800000000").pwd);

        // Log out: confirm, then the app goes back to its home tab logged out.
        tap(info.findViewById(R.id.btn_exit_user));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_right).performClick();
        assertTrue(info.isFinishing());
        assertFalse(LoginUtil.isLogin());
        Intent home = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, home);
        assertEquals(R.id.rb_choice, main.radioGroup.getCheckedRadioButtonId());
        tap(main.findViewById(R.id.rb_me));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A picture from the album is cropped, uploaded and saved as the head too. */
    @Test
    public void headFromTheAlbumIsUploadedAndSaved() throws Exception {
        loginAs("13900000000");
        UserInfoActivity info = openUserInfo(startApp());
        tap(info.findViewById(R.id.rl_head));
        pop(R.id.pop_headimg_tv_album);
        Intent album = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        Bitmap blue = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (OutputStream o = new FileOutputStream(picture)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(info);
        int pixel = uploadedHead("13900000000").getPixel(150, 150);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60);
    }

    /** Mistakes on the nick and password screens change nothing: the screens check the fields, the server the old password. */
    @Test
    public void nickAndPasswordMistakesChangeNothing() throws Exception {
        loginAs("13800000000");
        UserInfoActivity info = openUserInfo(startApp());
        tap(info.findViewById(R.id.rl_nick));
        Activity nick = next(info);
        type(nick, R.id.et_nick, "");
        tap(nick.findViewById(R.id.tv_title_right));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        type(nick, R.id.et_nick, "小意外");
        tap(nick.findViewById(R.id.tv_title_right));
        assertTrue(nick.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nick).getResultCode());

        tap(info.findViewById(R.id.rl_modification_password));
        Activity password = next(info);
        tap(password.findViewById(R.id.btn_confirm_modification_password));
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_old_password, "000000");
        type(password, R.id.et_new_password, "abc789");
        type(password, R.id.et_affirm_password, "abc780");
        tap(password.findViewById(R.id.btn_confirm_modification_password));
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_affirm_password, "abc789");
        tap(password.findViewById(R.id.btn_confirm_modification_password));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        assertEquals(MD5Util.MD5Encode("123456", "UTF-8"), user("13800000000").pwd);
        assertEquals("小意外", user("13800000000").nick);
    }

    /** The camera opens only with both storage and camera allowed, and its picture is found after the screen is made again. */
    @Test
    public void cameraNeedsBothPermissionsAndOutlivesARecreatedScreen() throws Exception {
        loginAs("13800000000");
        UserInfoActivity info = openUserInfo(startApp());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(info.findViewById(R.id.rl_head));
        pop(R.id.pop_headimg_tv_camera);
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        shadowOf(info).getNextStartedActivity();
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(info).getNextStartedActivity());

        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(info, saved);
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class, info.getIntent()).setup(saved).get();
        waitFor(() -> text(again, R.id.tv_current_user).length() > 0);
        shadowOf(again).callOnActivityResult(16, Activity.RESULT_OK, null);
        Intent crop = shadowOf(again).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(file((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)), file(crop.getData()));
    }
}
