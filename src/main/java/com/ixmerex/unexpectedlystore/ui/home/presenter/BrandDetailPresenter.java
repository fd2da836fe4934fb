/*
 * Fetches one brand's details by id through the model and, on a good response, converts it to a
 * BrandDetailBean for the view; the loading indicator is cleared in onFinish, which runs
 * separately from the success path.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.ixmerex.unexpectedlystore.bean.BrandDetailBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandDetailContract;

public class BrandDetailPresenter extends BrandDetailContract.Presenter {

	@Override
	public void getBrandDetail(String id) {
		addSubscription(model.getBrandDetail(id), new ApiCallback<CommonBean>() {
			@Override
			public void onSuccess(CommonBean model) {
				// A null model, an unsuccessful flag or missing redata leaves the view unchanged,
				// apart from onFinish clearing the loading indicator.
				if (model != null && model.isSucceed() && model.getRedata() != null) {
					BrandDetailBean brandDetailBean = model.getResultBean(BrandDetailBean.class);
					if (brandDetailBean != null) {
						view.showBrandDetail(brandDetailBean);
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
