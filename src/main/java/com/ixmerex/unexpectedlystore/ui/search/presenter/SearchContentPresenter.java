/*
 * Loads one page of search results at a time and tells the view whether to replace, append, stop
 * or report a failure. pageIndex is shared across calls, so a refresh resets it to the first page
 * and each non-empty answer moves it forward one page.
 */
package com.ixmerex.unexpectedlystore.ui.search.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.search.contract.SearchContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

public class SearchContentPresenter extends SearchContract.ContentPresenter {

    /**
     * Next page to fetch; it grows by one only after a page that returned items.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void getData(String keyWord, String sort, final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
            view.showLoading("");
        }
        addSubscription(model.getSearchList(keyWord, sort, pageIndex, pageSize), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    List<CommodityBean> list = model.getListResultBean(new TypeToken<List<CommodityBean>>() {
                    });
                    // Example: a refresh fetches page 1 and leaves pageIndex at 2, and a load-more
                    // fetches page 2 and leaves it at 3. A load-more that returns an empty list
                    // ends loading more and leaves pageIndex unchanged.
                    if (refresh && EmptyUtil.isEmpty(list)) {
                        view.noData(true);
                    } else if (!refresh && EmptyUtil.isEmpty(list)) {
                        view.loadMoreEnd();
                    } else if (refresh && !EmptyUtil.isEmpty(list)) {
                        view.showSearchList(list);
                        pageIndex++;
                    } else if (!refresh && !EmptyUtil.isEmpty(list)) {
                        view.addData(list);
                        view.loadMoreComplete();
                        pageIndex++;
                    }
                } else if (refresh) {
                    view.netError(true);
                } else {
                    view.loadMoreFail();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (!refresh) {
                    view.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
}
