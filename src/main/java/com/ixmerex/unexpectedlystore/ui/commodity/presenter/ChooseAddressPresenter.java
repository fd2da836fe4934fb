/*
 * Loads and deletes the user's addresses for the address picker. deleteAddress joins the ids of
 * the checked addresses into one comma-separated request and records whether the currently
 * selected address is among them. On success it posts a DeleteAddressEvent when that is the case
 * and reloads the list with showLoading set to false. getAddressList reads false as a follow-up to
 * a deletion: it shows no new spinner, tells the view the deletion succeeded, and its onFinish
 * dismisses the spinner that deleteAddress raised.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.event.DeleteAddressEvent;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ChooseAddressContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressPresenter extends ChooseAddressContract.Presenter {

    /**
     * deleteAddress resets this to false on each call and sets it while scanning; its success
     * callback then reads it.
     */
    private boolean mDeleteSelectAddress; //是否删除了处于选择状态的地址

    @Override
    public void getAddressList(boolean showLoading) {
        if (showLoading) {
            view.showLoading("");
        }

        addSubscription(model.getAddressList(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Within this class, false is passed only after a successful delete, so this path
                // reports that success to the view.
                if (!showLoading) {
                    view.deleteSuccess();
                }

                List<AddressBean> addressList = model.getListResultBean(new TypeToken<List<AddressBean>>() {
                });

                // An empty result still reaches the view as a new empty list, so the screen shows
                // no addresses rather than keeping old rows.
                if (!EmptyUtil.isEmpty(addressList)) {
                    view.showAddressList(addressList);
                } else {
                    view.showAddressList(new ArrayList<AddressBean>());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure only shows a toast; onFinish still dismisses the loading state.
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void deleteAddress(String mAddressId, List<AddressBean> mAddressList) {
        StringBuilder aid = new StringBuilder();
        mDeleteSelectAddress = false;
        for (AddressBean addressBean : mAddressList) {
            if (addressBean.isChecked()) {
                // A comma goes before every id except the first, so checked ids 3 and 7 produce
                // "3,7".
                if (!EmptyUtil.isEmpty(aid.toString())) {
                    aid.append(",");
                }
                // mAddressId is the currently selected address; deleting it is announced through
                // EventBus after success.
                if (addressBean.getId().equals(mAddressId)) {
                    mDeleteSelectAddress = true;
                }
                aid.append(addressBean.getId());
            }
        }

        // When nothing is checked, no request is made and no spinner appears.
        if (!EmptyUtil.isEmpty(aid.toString())) {
            view.showLoading("");
            addSubscription(model.deleteAddress(aid.toString()), new ApiCallback<CommonBean>() {
                @Override
                public void onSuccess(CommonBean model) {
                    if (model.isSucceed()) {
                        if (mDeleteSelectAddress) {
                            EventBus.getDefault().post(new DeleteAddressEvent());
                        }
                        // The spinner stays up here; the reload's onFinish dismisses it.
                        getAddressList(false);
                    } else {
                        view.dismissLoading();
                        ResultMsgUtil.showMsg(model);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    view.dismissLoading();
                    ToastUtil.showCenterSingleMsg(msg);
                }

                // Left empty because the success path hands the spinner to the reload, and the
                // other paths dismiss it themselves.
                @Override
                public void onFinish() {

                }
            });
        }
    }
}
