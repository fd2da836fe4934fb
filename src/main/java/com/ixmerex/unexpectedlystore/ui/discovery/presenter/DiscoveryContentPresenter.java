package com.ixmerex.unexpectedlystore.ui.discovery.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.NewsflashBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.discovery.contract.DiscoveryContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

public class DiscoveryContentPresenter extends DiscoveryContract.ContentPresenter {
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void loadData(String cateId, final boolean refresh) {
        if (refresh) {
            view.showLoading("");
        }

        // A refresh asks for page 1, and its result replaces the list instead of being appended.
        // Paging restarts only when it does, so a failed or empty refresh leaves load-more where
        // the shown list ends.
        addSubscription(model.getNewsList(cateId, refresh ? 1 : pageIndex, pageSize), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    List<NewsflashBean> newsList = model.getListResultBean(new TypeToken<List<NewsflashBean>>() {
                    });
                    // A load-more advances the page on every successful response, even an empty
                    // one, so the next load-more asks for the following page.
                    if (!refresh) {
                        pageIndex++;
                    }

                    // An empty refresh leaves the shown list as it was. Only load-more reports
                    // that no more pages exist.
                    if (EmptyUtil.isEmpty(newsList)) {
                        if (!refresh) {
                            view.loadMoreEnd();
                        }
                    } else {
                        if (refresh) {
                            view.showData(newsList);
                            pageIndex = 2;
                        } else {
                            view.addData(newsList);
                            view.loadMoreComplete();
                        }
                    }
                } else {
                    if (!refresh) {//如果是加载更多
                        view.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!refresh) {//如果是加载更多
                    view.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                // This also runs for load-more, which never showed the loader, so hiding it there
                // is harmless.
                view.dismissLoading();
            }
        });
    }


}
