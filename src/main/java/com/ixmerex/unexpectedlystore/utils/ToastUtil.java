/*
 * Shows toasts through the application context and shares one static Toast. The plain show methods
 * create a fresh toast each time, so rapid calls stack up. The single variants reuse the shared
 * toast and only swap its text, so rapid calls replace one another.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.ixmerex.unexpectedlystore.App;

/**
 * 弹框信息工具类
 */

public class ToastUtil {

  private static Toast sToast;
  private static final int TOAST_DEFAULT_DURATION = Toast.LENGTH_SHORT;

  /**
   * 多次点击的时候多次显示
   */
  public static void showMsg(String msg) {
    showMsg(msg, TOAST_DEFAULT_DURATION);
  }

  public static void showMsg(String msg, int duration) {
    if (msg != null) {
      sToast = Toast.makeText(App.appContext, msg,duration);
      sToast.show();
    }
  }

  /**
   * 点击多次的时候一次显示
   */
  public static void showSingleMsg(String msg) {
    showSingleMsg(msg, TOAST_DEFAULT_DURATION);
  }

  public static void showSingleMsg(String msg, int duration) {
    if (msg != null && !msg.isEmpty()) {
      if (sToast == null) {
        sToast = Toast.makeText(App.appContext, msg, duration);
      } else {
        // Duration is fixed when the toast is first created; a later duration argument has no
        // effect on the reused toast.
        sToast.setText(msg);
      }
      sToast.show();
    }
  }

  /**
   * 居中显示单例的提示
   */
  public static void showCenterSingleMsg(String msg) {
    showCenterSingleMsg(msg, TOAST_DEFAULT_DURATION);
  }

  public static void showCenterSingleMsg(int msgID) {
    showCenterSingleMsg(App.appContext.getString(msgID), TOAST_DEFAULT_DURATION);
  }

  public static void showCenterSingleMsg(String msg, int duration) {
    if (msg != null && !msg.isEmpty()) {
      if (sToast == null) {
        sToast = Toast.makeText(App.appContext, msg, duration);
      } else {
        sToast.setText(msg);
      }
      // Gravity stays on the shared toast, so a later showSingleMsg that reuses it also appears
      // centred until showMsg replaces the toast.
      sToast.setGravity(Gravity.CENTER, 0, 0);
      sToast.show();
    }
  }
}
