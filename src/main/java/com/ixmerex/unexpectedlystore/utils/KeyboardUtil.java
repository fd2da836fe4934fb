package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtil {

    /**
     * Called from dispatchTouchEvent: a touch that starts outside every given EditText hides the
     * soft keyboard.
     */
    public static void hideKeyboard(MotionEvent ev, EditText... ets) {
        if (ev.getAction() != MotionEvent.ACTION_DOWN || ets == null || ets.length == 0) {
            return;
        }
        for (EditText et : ets) {
            if (et != null && isTouchInView(ev, et)) {
                return;
            }
        }
        for (EditText et : ets) {
            if (et != null) {
                InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                }
                return;
            }
        }
    }

    private static boolean isTouchInView(MotionEvent ev, EditText et) {
        int[] location = new int[2];
        et.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + et.getWidth()
                && y >= location[1] && y <= location[1] + et.getHeight();
    }
}
