package com.ixmerex.unexpectedlystore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownUtil extends CountDownTimer {

    private TextView tt;
    private CharSequence text;
    private int clickBefore;
    private int clickAfter;

    public MyCountDownUtil(TextView t, int clickBefores, int clickAfters, CharSequence text) {
        // Runs for 60 seconds with one tick per second.
        super(60000, 1000);

        tt = t;
        this.text = text;
        clickBefore = clickBefores;
        clickAfter = clickAfters;
    }

    @Override
    public void onFinish() {
        tt.setText(text);
        tt.setEnabled(true);
        tt.setBackgroundResource(clickBefore);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,800 ms left shows 59. The view stays disabled until
        // onFinish restores the text and the first background.
        tt.setText(millisUntilFinished / 1000 + "秒后重新发送");
        tt.setEnabled(false);
        tt.setBackgroundResource(clickAfter);
    }

}
