/*
 * Pages through the user's favourites and deletes the marked ones. getCollectList either restarts
 * at page 1 (refresh) or continues from the stored page counter (load more), advancing the counter
 * only after a non-empty page and steering the view's load-more footer. delete joins the ids of
 * marked items, sends one request, and on success removes those items from the caller's own list
 * in place before telling the view whether anything is left.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.CollectContract;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectPresenter extends CollectContract.Presenter {
    /**
     * Next page to request; it is 0 until the first refresh sets it to 1, and rises by one after
     * each non-empty page.
     */
    private int page;
    private static final int pageSize = 10;

    @Override
    public void getCollectList(boolean isRefresh) {
        // A refresh restarts paging; a load-more keeps the current counter.
        if (isRefresh) {
            page = 1;
        }

        addSubscription(model.getCollect(page, pageSize), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {

                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    List<CollectListBean> collectListBeanList = model.getListResultBean(new TypeToken<List<CollectListBean>>() {
                    });
                    // A non-empty page advances the counter and an empty one ends paging; after a
                    // refresh page is 1, and a result of 10 items moves it to 2. A short page
                    // still calls loadMoreComplete.
                    if (collectListBeanList != null && !collectListBeanList.isEmpty()) {
                        view.loadMoreComplete();
                        page++;
                    } else {
                        view.loadMoreEnd();
                    }
                    // Refresh replaces the list and load-more appends to it; the list passed may
                    // be empty.
                    if (isRefresh) {
                        view.loadCollectList(collectListBeanList);
                    } else {
                        view.addCollectList(collectListBeanList);
                    }
                } else {
                    // A null, unsuccessful or data-less response ends paging and passes null to
                    // loadCollectList, even during a load-more.
                    view.loadMoreEnd();
                    view.loadCollectList(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure also passes null to loadCollectList before marking the load-more as
                // failed.
                view.loadCollectList(null);
                view.loadMoreFail();
            }

            @Override
            public void onFinish() {
                // Only a refresh dismisses loading; a load-more is ended by the loadMore calls
                // above.
                if (isRefresh) {
                    view.dismissLoading();
                }
            }
        });
    }

    @Override
    public void delete(List<CollectListBean> mCollectList) {
        if (mCollectList != null && !mCollectList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (CollectListBean collectListBean : mCollectList) {
                if (collectListBean.isDelete()){
                    // Each marked id gets a trailing comma, trimmed below: ids 4 and 9 give "4,9,"
                    // and then "4,9".
                    stringBuilder.append(collectListBean.getId()).append(",");
                }
            }
            // With nothing marked, no request is made and no spinner appears.
            if (stringBuilder.length()> 0){
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                view.showLoading(null);
                addSubscription(model.delete(stringBuilder.toString()), new ApiCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean model) {
                        // A null or unsuccessful response removes nothing and shows no message.
                        if (model != null && model.isSucceed()) {
                            // Marked items are removed from a copy while the original is iterated,
                            // so the loop never changes the list it walks; remove drops the first
                            // element equal to each marked item.
                            List<CollectListBean> list = new ArrayList<>(mCollectList);
                            for (int i = 0; i < mCollectList.size(); i++) {
                                CollectListBean collectListBean = mCollectList.get(i);
                                if (collectListBean.isDelete()) {
                                    list.remove(collectListBean);
                                }
                            }
                            // The caller's list is refilled in place, so every holder of that same
                            // list object sees the deletion.
                            mCollectList.clear();
                            mCollectList.addAll(list);
                            view.loadDeleteResult();
                            // noData tells the view whether any favourites remain after the
                            // removal.
                            view.noData(mCollectList.isEmpty());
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
    }
}
