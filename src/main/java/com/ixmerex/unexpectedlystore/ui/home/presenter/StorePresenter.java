/*
 * Requests the store layout list in one call and passes the LayoutBean list to the view when the
 * response succeeds, carries redata and converts to a non-empty list; loading is dismissed in
 * onFinish.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.StoreContract;

import java.util.List;

public class StorePresenter extends StoreContract.Presenter {

	@Override
	public void getStoreList() {
		addSubscription(model.getStoreList(), new ApiCallback<CommonBean>() {
			@Override
			public void onSuccess(CommonBean model) {
				// Failures and empty results leave the view's current list in place, and no
				// message is shown.
				if (model != null && model.isSucceed() && model.getRedata() != null) {
					List<LayoutBean> layoutBeanList = model.getListResultBean(new TypeToken<List<LayoutBean>>(){});
					if (layoutBeanList != null && !layoutBeanList.isEmpty()) {
						view.loadStoreList(layoutBeanList);
					}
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
