/*
 * Fetches a product's details and sends cart quantity changes, passing server replies to the view.
 * Both requests dismiss the loading dialog in onFinish. Only the detail request opens it, so
 * updateShoppingCart closes whatever dialog the caller may have shown.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.presenter;

import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.oldcommodity.contract.CommodityContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

/**
 * 商品Presenter
 *
 */
public class CommodityPresenter extends CommodityContract.Presenter {

    @Override
    public void getCommodityDetail(String pid) {
        view.showLoading("");
        addSubscription(model.getCommodityDetail(pid), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // Details are parsed only when the reply exists, reports success and carries
                // non-null redata; any other reply, null included, goes to ResultMsgUtil.showMsg.
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    view.loadCommodityDetail(model.getResultBean(CommodityBean.class));
                } else {
                    ResultMsgUtil.showMsg(model);
                }
            }

            // A transport error shows no toast here, unlike in updateShoppingCart.
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void updateShoppingCart(String id, String sum) {
        addSubscription(model.updateShoppingCart(id, sum), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // On success the view gets the whole reply, not a parsed bean.
                if (model != null && model.isSucceed()) {
                    view.loadUpdateShoppingCart(model);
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
