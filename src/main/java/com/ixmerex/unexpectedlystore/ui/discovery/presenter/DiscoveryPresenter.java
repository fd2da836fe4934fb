/*
 * Loads the layout groups for the discovery screen. It shows the loading indicator and requests
 * the layout list from the model. A successful response is parsed as LayoutBean items and handed
 * to the view, and onFinish hides the indicator.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryContract;

import java.util.List;

public class DiscoveryPresenter extends DiscoveryContract.Presenter {
    @Override
    public void loadLayoutData() {
        view.showLoading("");
        addSubscription(model.getLayoutGroup(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    // The anonymous TypeToken subclass keeps the generic element type, so the
                    // result can be parsed as a list of LayoutBean rather than raw objects.
                    List<LayoutBean> layoutList = model
                            .getListResultBean(new TypeToken<List<LayoutBean>>() {
                            });
                    view.showLayout(layoutList);
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
