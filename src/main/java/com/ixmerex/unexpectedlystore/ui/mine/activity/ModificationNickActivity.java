/*
 * Edits the user's nickname. The field is filled with the current nick from the "nick" extra, and
 * the title bar's right-hand text submits it. An empty name shows a toast, an unchanged name
 * closes the screen without a request, and any other name goes to the presenter. On success,
 * loadModificationNick returns result code 2000 to the caller and closes.
 */
package com.ixmerex.unexpectedlystore.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationNickContract;
import com.ixmerex.unexpectedlystore.ui.mine.model.ModificationModel;
import com.ixmerex.unexpectedlystore.ui.mine.presenter.ModificationNickPresenter;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.KeyboardUtil;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * @desc 修改昵称界面
 */
public class ModificationNickActivity extends AppBaseActivity<ModificationModel, ModificationNickPresenter> implements ModificationNickContract.View {

    @BindView(R.id.et_nick)
    EditText etNick;

    /**
     * Kept for comparison with the edited text, so an unchanged nick is not sent.
     */
    String oldNick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_nick);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        presenter.attachView(model, this);
        oldNick = getIntent().getStringExtra("nick");
        etNick.setText(EmptyUtil.checkString(oldNick));
        // Puts the cursor after the last character of the prefilled nick.
        etNick.setSelection(etNick.getText().toString().length());

        // Unlike the other screens, no listener is attached to setBack's result here; back clicks
        // come through onClick's rl_title_back case.
        setBack();
        setTitle(getString(R.string.modification_nick));
        setRightText(getString(R.string.finish));
    }

    @OnClick({R.id.rl_title_back, R.id.tv_title_right})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The text is not trimmed, so a name made only of spaces passes the empty check
                // and is sent.
                String nick = etNick.getText().toString();
                if (TextUtils.isEmpty(nick)) {
                    ToastUtil.showCenterSingleMsg(R.string.input_nick_tips);
                    return;
                }
                // Example: with oldNick "Tom", submitting "Tom" closes the screen without a
                // request, while "Tom2" goes to the presenter.
                if (TextUtils.equals(nick, oldNick)) {
                    finish();
                    return;
                }
                presenter.modificationNick(nick);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void loadModificationNick(CommonBean bean) {
        // Result code 2000 tells the activity that started this one that the nick changed.
        setResult(2000);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        KeyboardUtil.hideKeyboard(ev, etNick);
        return super.dispatchTouchEvent(ev);
    }
}
