/*
 * Converts dp to pixels and reads the screen width, both from the display metrics.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds positive values. For example, 10dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
