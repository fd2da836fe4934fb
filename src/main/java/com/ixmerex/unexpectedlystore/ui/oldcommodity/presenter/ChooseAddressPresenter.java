/*
 * Drives the address-picking screen: it loads the address list into the view and deletes whichever
 * addresses the user has checked. After a successful delete it reloads through
 * getAddressList(false). That reload tells the view the delete succeeded and closes the loading
 * dialog the delete opened. When the deleted set includes the currently selected address, a
 * DeleteAddressEvent is posted on the default EventBus before the reload.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.event.DeleteAddressEvent;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.ChooseAddressContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地址Presenter
 *
 */
public class ChooseAddressPresenter extends ChooseAddressContract.Presenter {

    /**
     * Set by deleteAddress while it scans the list and read later in the delete callback, so it is
     * reset to false at the start of every call.
     */
    private boolean mDeleteSelectAddress;

    @Override
    public void getAddressList(final boolean showLoading) {
        if (showLoading) {
            view.showLoading("");
        }
        addSubscription(model.getAddressList(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // 不显示加载框时表示是删除后的刷新
                if (!showLoading) {
                    view.deleteSuccess();
                }
                List<AddressBean> addressList = model.getListResultBean(new TypeToken<List<AddressBean>>() {
                });
                // A null or empty parse still reaches the view as an empty list, so the view is
                // always given a list to show.
                if (!EmptyUtil.isEmpty(addressList)) {
                    view.showAddressList(addressList);
                } else {
                    view.showAddressList(new ArrayList<AddressBean>());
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

    @Override
    public void deleteAddress(String mAddressId, List<AddressBean> mAddressList) {
        // 拼接所有选中地址的id，以逗号分隔
        StringBuilder aid = new StringBuilder();
        mDeleteSelectAddress = false;
        // Builds a comma-separated id string from checked rows only; for example, checked ids 4
        // and 9 give "4,9". A comma is added before every id except the first.
        for (AddressBean addressBean : mAddressList) {
            if (addressBean.isChecked()) {
                if (!EmptyUtil.isEmpty(aid.toString())) {
                    aid.append(",");
                }
                if (addressBean.getId().equals(mAddressId)) {
                    mDeleteSelectAddress = true;
                }
                aid.append(addressBean.getId());
            }
        }
        // With nothing checked, no request is sent and no loading dialog appears.
        if (!EmptyUtil.isEmpty(aid.toString())) {
            view.showLoading("");
            addSubscription(model.deleteAddress(aid.toString()), new ApiCallback<CommonBean>() {
                @Override
                public void onSuccess(CommonBean model) {
                    if (model.isSucceed()) {
                        if (mDeleteSelectAddress) {
                            EventBus.getDefault().post(new DeleteAddressEvent());
                        }
                        // The loading dialog stays open here; the reload's onFinish closes it.
                        getAddressList(false);
                    } else {
                        // Error paths close the dialog themselves because this callback's onFinish
                        // is empty.
                        view.dismissLoading();
                        ResultMsgUtil.showMsg(model);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    view.dismissLoading();
                    ToastUtil.showCenterSingleMsg(msg);
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }
}
