/*
 * Hides the soft keyboard when a touch begins outside all of the given EditTexts, testing each
 * field against the touch's screen coordinates.
 */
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
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        for (EditText et : ets) {
            if (isTouchInView(ev, et)) {
                return;
            }
        }
        // At least one EditText must be passed, because the first one supplies the context and
        // window token used to hide the keyboard.
        InputMethodManager imm = (InputMethodManager) ets[0].getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ets[0].getWindowToken(), 0);
    }

    private static boolean isTouchInView(MotionEvent ev, EditText et) {
        int[] location = new int[2];
        et.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        // Bounds are inclusive screen coordinates. For example, a field at (40, 300) sized 600x120
        // covers y 300 to 420, so a touch at y 430 hides the keyboard.
        return x >= location[0] && x <= location[0] + et.getWidth()
                && y >= location[1] && y <= location[1] + et.getHeight();
    }
}
