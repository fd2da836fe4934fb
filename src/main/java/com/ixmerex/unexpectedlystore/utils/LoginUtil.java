/*
 * Decides whether a user is logged in from the user bean and token held by App, and gates
 * navigation on that state.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;

public class LoginUtil {

    /**
     * @return true表示登录状态，false表示未登录状态
     */
    public static boolean isLogin() {
        boolean isLogin = false;
        // Both a user bean and a non-empty token are required; a bean with an empty token counts
        // as logged out.
        if (App.getUserBean() != null && !TextUtils.isEmpty(App.getUserToken())) {
            isLogin = true;
        }
        return isLogin;
    }

    public static void checkLogin(Context context, Intent intent) {
        if (isLogin()) {
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }


    public static void logout() {
        App.removeLoginToken();
    }
}
