/*
 * Lets the user send a text message to the server. The send button is bound through ButterKnife,
 * and the text field is found by id in initView. postFeedBack hands the cleaned text and the
 * current account to the presenter, which reports back through the loading calls and
 * commitSuccess.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.ui.mine.contract.FeedBackContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.FeedBackModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.FeedBackPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

/**
 * @desc 反馈 Activity
 */

public class FeedBackActivity extends AppBaseActivity<FeedBackModel, FeedBackPresenter>
        implements FeedBackContract.View {

    private EditText mFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // setContentView has already run initView once, so this call runs it a second time.
        initView();
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(this);
        setTitle(getString(R.string.feedback));
        setBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The field is looked up by id rather than bound by annotation, so it stays null until
        // initView runs; commitSuccess checks for that.
        mFeedback = (EditText) findViewById(R.id.ac_feedback_et);
        presenter.attachView(model, this);
    }

    private void postFeedBack() {
        String feedback = mFeedback.getText().toString().trim();
        // Empty or whitespace-only input returns without a request or any message.
        if (EmptyUtil.isEmpty(feedback)) {
            return;
        }
        // Line breaks are removed after trimming, so "good\napp" is sent as "goodapp".
        feedback = feedback.replace("\n", "");
        // With no signed-in user the account stays an empty string, and the feedback is still
        // sent.
        String account = "";
        if (App.getUserBean() != null) {
            account = EmptyUtil.checkString(App.getUserBean().getAccount());
        }
        presenter.postFeedBack(account, feedback);
    }

    @OnClick({R.id.ac_feedback_bt})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.ac_feedback_bt:
                postFeedBack();
                break;

        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void commitSuccess() {
        if (mFeedback != null) {
            // After the field is cleared, a second tap finds it empty and sends nothing.
            mFeedback.setText("");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to KeyboardUtil with the feedback field before normal dispatch, so
        // the event still reaches its target.
        KeyboardUtil.hideKeyboard(ev, mFeedback);
        return super.dispatchTouchEvent(ev);
    }
}
