/*
 * Fetches the user profile and the rest_user_jifunSeller result as two independent requests, in
 * either order. Each success with a payload that parses updates its own part of the view. The
 * failure and finish callbacks are empty, so a failed load leaves the view as it was and shows no
 * loading or message.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.IntegralBean;
import com.ixmerex.unexpectedlystore.bean.UserInfoBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.MineContract;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void getUserInfo() {
        addSubscription(model.getUserInfo(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // A response that is null, not a success, or whose payload parses to null is
                // ignored.
                if (model != null && model.isSucceed()) {
                    UserInfoBean userInfoBean = model.getResultBean(UserInfoBean.class);
                    if (userInfoBean != null) {
                        view.loadUserInfo(userInfoBean);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getIntegral() {
        addSubscription(model.getIntegral(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // The same null, success and parse checks as getUserInfo apply before loadIntegral
                // is called.
                if (model != null && model.isSucceed()) {
                    IntegralBean integralBean = model.getResultBean(IntegralBean.class);
                    if (integralBean != null) {
                        view.loadIntegral(integralBean);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
