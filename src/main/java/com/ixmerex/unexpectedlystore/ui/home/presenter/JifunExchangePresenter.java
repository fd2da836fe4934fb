/*
 * Loads the points-exchange screen. The first load zips the ad list and the first page of exchange
 * items into one map, and loadListData then fetches further pages one at a time. Both paths share
 * pageIndex: loadData resets it to 1, and each path advances it after a good response. Failures on
 * the first load flag a network error on the view, while paging failures report load-more failure.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.BannerBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunExchangeBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.JifunExchangeContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public class JifunExchangePresenter extends JifunExchangeContract.Presenter {

	/**
	 * The next page to request, counted from 1.
	 */
	private int pageIndex = 1;
	private int pageSize = 10;
	
	@Override
	public void loadData() {
		pageIndex = 1;
		view.showLoading("");
        // zip waits for both requests and emits a single map, so the view is updated once with
        // both results. If either request errors, the combined stream errors and onFailure runs.
        Observable<HashMap<String , CommonBean>> observable = Observable.zip(model.getADList(), model.getJifunList(pageIndex, pageSize), new Func2<CommonBean, CommonBean, HashMap<String, CommonBean>>() {
            @Override
            public HashMap<String, CommonBean> call(CommonBean bannerBean , CommonBean jifunBean) {
                HashMap<String , CommonBean> hashMap=new HashMap<>();
                hashMap.put("banner", bannerBean);
                hashMap.put("jifun", jifunBean);
                return hashMap;
            }
        });
        addSubscription(observable, new ApiCallback<HashMap<String, CommonBean>>() {
             @Override
            public void onSuccess(HashMap<String, CommonBean> model) {
                 CommonBean ad = model.get("banner");
                 CommonBean jifun = model.get("jifun");

                 if (ad != null && ad.isSucceed() && ad.getRedata() != null) {
                     List<BannerBean> bannerBeanList = ad.getListResultBean(new TypeToken<List<BannerBean>>(){});
                     if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
                         view.showAdList(bannerBeanList);
                     }
                 }

                 // Only the exchange list decides the error state; a failed ad response just
                 // leaves the banner unset.
                 if (jifun != null && jifun.isSucceed()) {
                     List<JifunExchangeBean> jifunList = jifun.getListResultBean(new TypeToken<List<JifunExchangeBean>>(){});
                     if (!EmptyUtil.isEmpty(jifunList)) {
                         view.setData(jifunList);
                         // The index advances only when items came back. After an empty first
                         // page, the next load-more asks for page 1 again.
                         pageIndex++;
                     }
                 } else {
                     view.netError(true);
                 }
            }

            @Override
            public void onFailure(String msg) {
				view.netError(true);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
	}


	@Override
	public void loadListData() {
		addSubscription(model.getJifunList(pageIndex, pageSize), new ApiCallback<CommonBean>() {
			@Override
			public void onSuccess(CommonBean model) {
				if (model != null && model.isSucceed()) {
					// On this path the index advances on any successful response, even an empty
					// one, and an empty one also ends paging through loadMoreEnd.
					pageIndex++;
					List<JifunExchangeBean> jifunList = model.getListResultBean(new TypeToken<List<JifunExchangeBean>>(){});
                    if (!EmptyUtil.isEmpty(jifunList)) {
                        view.addData(jifunList);
						view.loadMoreComplete();
                    } else {
						view.loadMoreEnd();
					}
				} else {
					view.loadMoreFail();
				}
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
}
