/*
 * Runs the shopping cart screen's title bar and switches the cart between view and edit mode. Each
 * tap on the right title text flips isEdit, changes the label between edit and finish, and posts a
 * ShoppingCartEvent that carries the new mode. The back item finishes the activity.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.base.AppBaseActivity;
import com.ixmerex.unexpectedlystore.event.ShoppingCartEvent;
import com.ixmerex.unexpectedlystore.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCartActivity extends AppBaseActivity {

    /**
     * Starts false, so the first tap enters edit mode and shows the finish label.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    public void initView() {
        StatusBarUtil.changeStatusBar(activity);
        setTitle(getString(R.string.shopping_cart));
        setBack();
        setRightText(getString(R.string.edit));
    }

    @OnClick({R.id.rl_title_back, R.id.tv_title_right})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                isEdit = !isEdit;
                // Mirrors isEdit as a number: 1 in edit mode and 0 otherwise. Both values are
                // posted in the event.
                int type = 0;
                if (isEdit) {
                    type = 1;
                    setRightText(getString(R.string.finish));
                } else {
                    setRightText(getString(R.string.edit));
                }
                EventBus.getDefault().post(new ShoppingCartEvent(isEdit, type));
                break;
        }
    }
}
