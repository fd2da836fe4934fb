/*
 * Saves a shipping address, either by adding a new one or by updating an existing one by id. Both
 * methods show a loading indicator, send the fields through the model, and report success through
 * the view's addSuccess. Otherwise they show the server's message. Each callback's onFinish closes
 * the indicator.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.InputAddressContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class InputAddressPresenter extends InputAddressContract.Presenter {
    
    /**
     * Constant text that both requests send as the area field.
     */
    private String mArea = "暂无";
    
    @Override
    public void addAddress(String shipTo, String country, String province, String city, String area, String addr, String phone, String def) {
        view.showLoading("");
        // The model takes the fields in this order: receiver, country, province, city, area,
        // address, phone, default flag.
        addSubscription(model.addAddresses(shipTo, country, province , city, mArea, addr, phone, def), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                // Only the success flag is read, and any payload in the reply is ignored.
                if (model.isSucceed()){
                    view.addSuccess();
                }else {
                    ResultMsgUtil.showMsg(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures show their message as a centered toast, and onFinish still
                // closes the indicator.
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void updateAddress(String updateId, String receiver, String country, String province, String city, String area, String address, String tel, String isDefault) {
        
        view.showLoading("");
        // The update sends the same fields as addAddress, with the record id in front.
        addSubscription(model.updateAddress(updateId, receiver, country , province, city, mArea, address, tel, isDefault), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()){
                    // Updates report back through the same addSuccess callback as additions.
                    view.addSuccess();
                }else {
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
