/*
 * Keeps app-wide state in static fields. At startup it restores the saved login user, its token
 * and login status from preferences, opens the database session and configures the share and
 * analytics SDKs. The user and token getters reload from the stored user object when their cached
 * value is empty, and removeLoginToken clears both the stored keys and the cache. A static list,
 * filled and emptied by AppBaseActivity's lifecycle, lets any code ask which screens exist or
 * whether one is in the foreground.
 */
package com.ixmerex.unexpectedlystore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.DaoMaster;
import com.ixmerex.unexpectedlystore.bean.DaoSession;
import com.ixmerex.unexpectedlystore.bean.UserBean;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static volatile Context appContext;
    public static volatile String imei;
    public static volatile UserBean userBean;
    private static DaoSession mDaoSession;
    public static volatile int loginStatus;

    private SQLiteDatabase db;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        initAppData();
        initDb();
        initUmeng();
    }

    /**
     * With no stored user the token becomes an empty string rather than null, so getUserToken will
     * still try to load it later.
     */
    private void initAppData() {
        Object object = PreferenceUtil.getObject("keyUserBean");
        if (object != null) {
            userBean = (UserBean) object;
            token = userBean.getToken();
            loginStatus= PreferenceUtil.getInt("loginStatus");
        } else {
            token = "";
        }
    }

    private void initUmeng() {
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        MobclickAgent.openActivityDurationTrack(false);
    }

    /**
     * 获取本地登陆用户
     * @return
     */
    public static UserBean getUserBean() {
        // Reloads only while the cache is null; once set, the cached user is returned until
        // removeLoginToken clears it.
        if (userBean == null) {
            Object object = PreferenceUtil.getObject("keyUserBean");
            if (object != null) {
                userBean = (UserBean) object;
            }
        }
        return userBean;
    }

    public static volatile String token;

    /**
     * 获取本地保存的登陆用户token
     *
     * @return token
     */
    public static String getUserToken() {
        // Both null and empty trigger a reload; after removeLoginToken the stored user is gone, so
        // this keeps returning null.
        if (TextUtils.isEmpty(token)) {
            Object object = PreferenceUtil.getObject("keyUserBean");
            if (object != null) {
                userBean = (UserBean) object;
                token = userBean.getToken();
            }
        }
        return token;
    }

    private void initDb() {
        DaoMaster.DevOpenHelper mHelper = new DaoMaster.DevOpenHelper(this, "notes-db");
        db = mHelper.getWritableDatabase();
        mDaoSession = new DaoMaster(db).newSession();
    }

    /**
     * Null until onCreate has run initDb.
     */
    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 移除本地保存的登陆用户和token
     */
    public static void removeLoginToken() {
        // Removing the keys as well as the fields stops the lazy getters from reloading the old
        // user.
        PreferenceUtil.removeKey("keyUserBean");
        PreferenceUtil.removeKey("loginStatus");
        userBean = null;
        token = null;
    }

    /**
     * Filled by AppBaseActivity.onCreate and emptied by its onDestroy, in creation order; an
     * unsynchronized ArrayList touched from lifecycle callbacks on the main thread.
     */
    private static final List<Activity> sActivityContainer = new ArrayList<Activity>();

    /**
     * 判断某个Activity是否存在
     *
     * @param cls Activity.class
     * @return 是否存在
     */
    public static boolean isExistActivity(Class cls) {
        final int size = sActivityContainer.size();
        for (int i = 0; i < size; i++) {
            // Exact class comparison, so an instance of a subclass of cls does not match.
            if (sActivityContainer.get(i).getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取某个activity,没有则返回null
     *
     * @param cls Activity.class
     * @return activity
     */
    public static Activity getActivity(Class cls) {
        final int size = sActivityContainer.size();
        for (int i = 0; i < size; i++) {
            // Returns the first match in insertion order, that is the oldest live instance of cls.
            if (sActivityContainer.get(i).getClass() == cls) {
                return sActivityContainer.get(i);
            }
        }
        return null;
    }

    public static void addActivity(Activity activity) {
        sActivityContainer.add(activity);
    }

    public static void removeActivity(Activity activity) {
        if (null != sActivityContainer && sActivityContainer.contains(activity)) {
            sActivityContainer.remove(activity);
        }
    }

    /**
     * 判断应用是否处于前台
     *
     * @return 是否在前台
     */
    public static boolean isAppFront() {
        final int size = sActivityContainer.size();
        for (int i = 0; i < size; i++) {
            // Each entry is cast to AppBaseActivity; isShow is true between its onResume and
            // onPause, so any resumed screen makes the app count as in front.
            AppBaseActivity appBaseActivity = (AppBaseActivity) sActivityContainer.get(i);
            if (appBaseActivity.isShow) {
                return true;
            }
        }
        return false;
    }
}
