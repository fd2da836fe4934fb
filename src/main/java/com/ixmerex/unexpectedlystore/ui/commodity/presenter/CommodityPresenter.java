/*
 * Drives a commodity detail screen: it fetches the detail, changes the cart quantity, and adds the
 * item to or removes it from the user's collection. Each request is registered with
 * addSubscription and answered through a callback that checks the reply's success flag before it
 * touches the view. Rejected replies go to ResultMsgUtil.showMsg, and transport failures appear as
 * a centered toast. Each callback's onFinish dismisses the loading indicator, whichever branch
 * ran.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NativeCommodityBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CommodityContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class CommodityPresenter extends CommodityContract.Presenter{

    @Override
    public void getCommodityDetail(String pid) {
        view.showLoading("");
        addSubscription(model.getCommodityDetail(pid), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                // The detail needs a payload, so a reply without redata counts as a failure here.
                // The cart and collect calls below check only the success flag.
                if (model == null || !model.isSucceed() || model.getRedata() == null) {
                    // model can be null on this path and is passed to showMsg unchanged.
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // The redata payload is parsed into a NativeCommodityBean before it is handed to
                // the view.
                NativeCommodityBean bean = model.getResultBean(NativeCommodityBean.class);
                view.loadCommodityDetail(bean);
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
    public void updateShoppingCart(String id, String sum) {
        addSubscription(model.updateShoppingCart(id, sum), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                if (model == null || !model.isSucceed()) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // The whole reply, not a parsed bean, is handed to the view.
                view.loadUpdateShoppingCart(model);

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
    public void deleteCollect(String ids) {
        view.showLoading(null);
      addSubscription(model.deleteCollect(ids), new ApiCallback<CommonBean>() {
        @Override
        public void onSuccess(final CommonBean model) {
            if (model == null || !model.isSucceed()) {
                ResultMsgUtil.showMsg(model);
                return;
            }
            // This view callback is shared with addCollect, and the boolean tells it which action
            // finished: false for removal.
            view.loadDeleteResult(model,false);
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
    public void addCollect(String ids) {
    view.showLoading(null);
        addSubscription(model.addCollect(ids), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                if (model == null || !model.isSucceed()) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // true marks an add, so the view can tell it apart from the removal reported by
                // deleteCollect.
                view.loadDeleteResult(model,true);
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
