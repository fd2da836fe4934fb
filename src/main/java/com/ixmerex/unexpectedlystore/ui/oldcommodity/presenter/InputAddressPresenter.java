/*
 * Submits a new or edited shipping address and reports the outcome to the view. Both methods
 * follow one flow: open the loading dialog and send the fields through the model. On a successful
 * reply they call view.addSuccess; otherwise they show the server message. They toast transport
 * errors and close the dialog in onFinish.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.InputAddressContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 地址输入Prensenter
 *
 */
public class InputAddressPresenter extends InputAddressContract.Presenter {

    // 提交时代替传入的area参数
    private String mArea = "暂无";

    /**
     * The area argument is ignored. mArea is sent instead, and nothing here reassigns it, so every
     * address carries the same fixed area text.
     */
    @Override
    public void addAddress(String shipTo, String country, String province, String city, String area, String addr, String phone, String def) {
        view.showLoading("");
        addSubscription(model.addAddresses(shipTo, country, province, city, mArea, addr, phone, def), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // isSucceed is called on the reply directly, so this path needs a non-null reply.
                if (model.isSucceed()) {
                    view.addSuccess();
                } else {
                    ResultMsgUtil.showMsg(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Editing also ends in view.addSuccess, so the view gets the same signal for add and update.
     */
    @Override
    public void updateAddress(String updateId, String receiver, String country, String province, String city, String area, String address, String tel, String isDefault) {
        view.showLoading("");
        addSubscription(model.updateAddress(updateId, receiver, country, province, city, mArea, address, tel, isDefault), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    view.addSuccess();
                } else {
                    ResultMsgUtil.showMsg(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });

    }
}
