/*
 * Runs a 60-second countdown on a TextView, ticking once per second. While it runs, the view is
 * disabled, shows the remaining whole seconds followed by a resend notice, and uses the clickAfter
 * background. When it finishes, the view gets the given text back, is enabled again and uses
 * clickBefore.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownUtil extends CountDownTimer {

    private TextView textView;
    private CharSequence text;
    private int clickBefore;
    private int clickAfter;

    public MyCountDownUtil(TextView textView, int clickBefore, int clickAfter, CharSequence text) {
        super(60000, 1000);

        this.textView = textView;
        this.text = text;
        this.clickBefore = clickBefore;
        this.clickAfter = clickAfter;
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
        textView.setBackgroundResource(clickBefore);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(millisUntilFinished / 1000 + "秒后重新发送");
        textView.setEnabled(false);
        textView.setBackgroundResource(clickAfter);
    }

}
