package com.ixmerex.unexpectedlystore.ui.login;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.ui.login.fragment.LoginFragment;
import com.ixmerex.unexpectedlystore.ui.login.fragment.RegisterFragment;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.SplashActivity;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 25 (login, code login, register, forgot password, the saved token) and the rules it rests on. */
public class LoginJobsTest extends ServerTest {

    /** The view of the host's page of the given fragment type, once the pager has made it. */
    static View page(final FragmentActivity host, final Class<? extends Fragment> type) throws Exception {
        final View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    static String account(String token) {
        synchronized (ShopServer.class) {
            return ShopServer.data().tokens.get(token);
        }
    }

    static String code(String account) {
        synchronized (ShopServer.class) {
            return ShopServer.data().codes.get(account);
        }
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * Starts the app again as after a restart: App reads the saved user, and the splash shows the
     * start page cached by the first run for its 2 s before MainActivity.
     */
    static MainActivity restartApp() throws Exception {
        App.token = null;
        App.userBean = null;
        RuntimeEnvironment.getApplication().onCreate();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (MainActivity) next(splash);
    }

    /** Opens the login screen as the app does for a user who is not logged in. */
    static LoginActivity openLogin(Activity from) throws Exception {
        LoginUtil.checkLogin(from, null);
        return (LoginActivity) next(from);
    }

    /** Taps a get-code button and returns the code the server sent, once the button counts down. */
    static String askCode(final View button, String account) throws Exception {
        tap(button);
        waitFor(() -> !button.isEnabled());
        return code(account);
    }

    /** Pauses and resumes an activity, as coming back to it from the one on top does. */
    static void comeBackTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Job 25: password login from the Mine tab; the Mine tab then shows the server's user with the saved token. */
    @Test
    public void passwordLoginFromTheMineTabShowsTheUserAndSurvivesARestart() throws Exception {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.rb_me));
        LoginActivity login = (LoginActivity) next(main);
        View page = page(login, LoginFragment.class);
        type(page, R.id.et_phone_num, "13800000000");
        type(page, R.id.et_password, "123456");
        tap(page.findViewById(R.id.btn_confirm_login));
        waitFor(login::isFinishing);

        comeBackTo(main);
        waitFor(() -> main.findViewById(R.id.tv_nick) != null
                && ((TextView) main.findViewById(R.id.tv_nick)).getText().length() > 0);
        assertEquals("小意外", ((TextView) main.findViewById(R.id.tv_nick)).getText().toString());
        assertEquals("13800000000", account(App.token));

        // A new start of the app reads the saved user: its token goes with the requests again.
        String token = App.token;
        final MainActivity again = restartApp();
        assertEquals(token, App.token);
        tap(again.findViewById(R.id.rb_me));
        waitFor(() -> again.findViewById(R.id.tv_nick) != null
                && ((TextView) again.findViewById(R.id.tv_nick)).getText().toString().equals("小意外"));
    }

    /** The code screen asks the server about an 11-digit number: a known one logs in with a code, a new one registers. */
    @Test
    public void codeScreenLogsInKnownAccountsAndRegistersNewOnes() throws Exception {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        final View page = page(login, RegisterFragment.class);
        final View passwordRow = page.findViewById(R.id.rl_password);
        // A short number gets no account check: it stays a code login, which the server refuses.
        type(page, R.id.et_phone_num, "1370000000");
        type(page, R.id.et_code, "1");
        tap(page.findViewById(R.id.btn_confirm_login));
        waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, passwordRow.getVisibility());
        type(page, R.id.et_code, "");
        type(page, R.id.et_phone_num, "13700000000");
        waitFor(() -> passwordRow.getVisibility() == View.VISIBLE);
        assertEquals("注册", ((TextView) page.findViewById(R.id.btn_confirm_login)).getText().toString());
        type(page, R.id.et_phone_num, "13800000000");
        waitFor(() -> passwordRow.getVisibility() == View.GONE);

        // Code login of the known account.
        tap(page.findViewById(R.id.btn_confirm_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_code, askCode(page.findViewById(R.id.btn_get_code), "13800000000"));
        tap(page.findViewById(R.id.btn_confirm_login));
        waitFor(login::isFinishing);
        assertEquals("13800000000", account(App.token));

        // Register of a new one, after a wrong code; the number typed last is offered again.
        LoginUtil.logout();
        login = openLogin(main);
        final View page2 = page(login, RegisterFragment.class);
        assertEquals("13800000000", ((TextView) page2.findViewById(R.id.et_phone_num)).getText().toString());
        type(page2, R.id.et_phone_num, "13700000000");
        waitFor(() -> page2.findViewById(R.id.rl_password).getVisibility() == View.VISIBLE);
        String code = askCode(page2.findViewById(R.id.btn_get_code), "13700000000");
        type(page2, R.id.et_password, "abc123");
        type(page2, R.id.et_code, "1");
        tap(page2.findViewById(R.id.btn_confirm_login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(page2, R.id.et_code, code);
        tap(page2.findViewById(R.id.btn_confirm_login));
        waitFor(login::isFinishing);
        assertEquals("13700000000", account(App.token));
        assertEquals(MD5Util.MD5Encode("abc123", "UTF-8"), user("13700000000").pwd);
    }

    /** Forgot password: only a known account gets a code; after the reset only the new password logs in. */
    @Test
    public void forgotPasswordResetsThenOnlyTheNewPasswordLogsIn() throws Exception {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        View page = page(login, LoginFragment.class);
        tap(page.findViewById(R.id.tv_forgot_password));
        Activity forgot = next(login);
        View form = forgot.findViewById(android.R.id.content);
        type(form, R.id.et_phone_num, "13700000000");
        tap(form.findViewById(R.id.btn_get_code));
        waitFor(() -> "该账号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(code("13700000000"));
        type(form, R.id.et_phone_num, "13900000000");
        type(form, R.id.et_code, askCode(form.findViewById(R.id.btn_get_code), "13900000000"));
        type(form, R.id.et_password, "newpass");
        tap(form.findViewById(R.id.btn_confirm_login));
        waitFor(forgot::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // Back on the password page: an empty, then the old password fail; the new one logs in.
        type(page, R.id.et_phone_num, "13900000000");
        tap(page.findViewById(R.id.btn_confirm_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_password, "654321");
        tap(page.findViewById(R.id.btn_confirm_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin());
        type(page, R.id.et_password, "newpass");
        tap(page.findViewById(R.id.btn_confirm_login));
        waitFor(login::isFinishing);
        assertEquals("13900000000", account(App.token));
    }
}
