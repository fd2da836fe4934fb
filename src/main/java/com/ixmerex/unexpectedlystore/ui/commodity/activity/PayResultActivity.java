/*
 * Confirms a completed payment by titling the screen with the payment-succeeded text, and returns
 * the user to the main screen from either of two back controls.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

/**
 * Shown after a successful payment; the back-to-main button and text return to MainActivity.
 */
public class PayResultActivity extends AppBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setTitle(getString(R.string.pay_succeed));
    }

    @OnClick({R.id.btn_back_main, R.id.text_back_main})
    void onClick(View view) {
        switch (view.getId()) {
            // The button and the text link take the same path, so the two cases fall through to
            // one branch.
            case R.id.btn_back_main:
            case R.id.text_back_main:
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainActivity in the task, so
                // back navigation cannot return to the order and payment screens; finish also
                // closes this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
