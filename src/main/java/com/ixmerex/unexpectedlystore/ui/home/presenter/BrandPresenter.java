/*
 * Drives a paged brand list. A refresh resets page to 1 and requests recommendations, ads and the
 * first brand page in one combined call, while load-more requests only the next brand page. Both
 * paths pass brand data through parseBrand, which either replaces or appends the list and advances
 * page after each non-empty result. The page field is shared by both paths, so load-more continues
 * from wherever the last successful load left it.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LayoutBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.BrandContract;

import java.util.List;
import java.util.Map;

public class BrandPresenter extends BrandContract.Presenter {
	
	/**
	 * Number of brands requested per page, used by both refresh and load-more.
	 */
	private static final int pageSize = 15;
	
	private int page;

	@Override
	public void getBrandList() {
		addSubscription(model.getBrandList(page, pageSize), new ApiCallback<CommonBean>() {
			@Override
			public void onSuccess(CommonBean model) {
				parseBrand(model, false);
			}

			@Override
			public void onFailure(String msg) {
				view.loadMoreFail();
			}

			@Override
			public void onFinish() {
				
			}
		});
	}
	
	/**
	 * When isRefresh is true the list is replaced, otherwise it is appended. An empty list or a
	 * failed response ends paging. Example: a refresh loads page 1 and moves page to 2, so the
	 * next getBrandList asks for page 2.
	 */
	private void parseBrand(CommonBean model, boolean isRefresh) {
		if (model != null && model.isSucceed() && model.getRedata() != null) {
			List<BrandBean> brandBeanList = model.getListResultBean(new TypeToken<List<BrandBean>>(){});
			if (brandBeanList != null && !brandBeanList.isEmpty()) {
				if (isRefresh) {
					view.showBrandList(brandBeanList);
				} else {
					view.addBrandList(brandBeanList);
				}
				view.loadMoreComplete();
				page++;
			} else {
				view.loadMoreEnd();
			}
		} else {
			view.loadMoreEnd();
		}
	}

	@Override
	public void getMainData(boolean isRefresh) {
		if (!isRefresh) {
			getBrandList();
		} else {
			page = 1;
			addSubscription(model.getMainData(page, pageSize), new ApiCallback<Map<String, CommonBean>>() {
				@Override
				public void onSuccess(Map<String, CommonBean> model) {
					// The keys match the combined main-data response map, and a missing or failed
					// section is skipped without blocking the others.
					CommonBean recommend = model.get("getRecommendList");
					if (recommend != null && recommend.isSucceed() && recommend.getRedata() != null) {
						List<LayoutBean> layoutBeanList = recommend.getListResultBean(new TypeToken<List<LayoutBean>>(){});
						if (layoutBeanList != null && !layoutBeanList.isEmpty()) {
							view.loadRecommendList(layoutBeanList);
						}
					}
					
					CommonBean ad = model.get("getADList");
					if (ad != null && ad.isSucceed() && ad.getRedata() != null) {
						List<BannerBean> bannerBeanList = ad.getListResultBean(new TypeToken<List<BannerBean>>(){});
						if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
							view.loadAdList(bannerBeanList);
						}
					}
					
					CommonBean brand = model.get("getBrandList");
					parseBrand(brand, true);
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
}
