/*
 * Pages through the user's favourites and deletes the rows marked in the list. getCollectList
 * keeps a page counter: a refresh resets it to 1, and it moves forward only after a non-empty page
 * arrives, so an empty or failed load leaves it in place. A refresh replaces the view's list,
 * while other loads append to it. delete sends every marked id in one request and, on success,
 * strips those rows from the caller's own list.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CollectListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.CollectContract;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectPresenter extends CollectContract.Presenter {
    private final static int pageSize = 10;
    /**
     * Next page to request. A refresh sets it to 1, and each non-empty page bumps it by one.
     */
    private int page;


    @Override
    public void getCollectList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        addSubscription(model.getCollect(page, pageSize), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed() && model.getRedata() != null) {
                    List<CollectListBean> collectListBeanList = model.getListResultBean(new
                            TypeToken<List<CollectListBean>>() {
                            });
                    // A non-empty page means more may follow. For example, after a refresh loads
                    // page 1 with rows, page becomes 2 for the next load-more.
                    if (collectListBeanList != null && !collectListBeanList.isEmpty()) {
                        view.loadMoreComplete();
                        page++;
                    } else {
                        view.loadMoreEnd();
                    }
                    // On refresh even an empty or null list reaches the view, clearing the old
                    // rows.
                    if (isRefresh) {
                        view.loadCollectList(collectListBeanList);
                    } else {
                        view.addCollectList(collectListBeanList);
                    }
                } else {
                    view.loadMoreEnd();
                    // Only a refresh empties the list; a failed further page keeps the rows shown.
                    if (isRefresh) {
                        view.loadCollectList(null);
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                // A failed refresh clears the list, and both kinds of load report a load-more
                // failure.
                if (isRefresh) {
                    view.loadCollectList(null);
                }
                view.loadMoreFail();
            }

            @Override
            public void onFinish() {
                // Only a refresh dismisses the loading view in this callback.
                if (isRefresh) {
                    view.dismissLoading();
                }
            }
        });


    }

    @Override
    public void delete(final List<CollectListBean> collectListBeanList) {
        // Null or empty input sends nothing.
        if (collectListBeanList == null || collectListBeanList.isEmpty()) return;
        StringBuilder stringBuilder = new StringBuilder();
        // Collects the ids of rows marked for deletion; for example, ids 3 and 7 give 3,7 once the
        // trailing comma is cut. With nothing marked the builder stays empty and no request is
        // made.
        for (CollectListBean collectListBean : collectListBeanList) {
            if (collectListBean.isDelete()) {
                stringBuilder.append(collectListBean.getId()).append(",");
            }
        }
        if (stringBuilder.length() > 0) {
            // 去掉末尾的逗号
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());

            view.showLoading(null);

            addSubscription(model.delete(stringBuilder.toString()), new ApiCallback<CommonBean>() {
                @Override
                public void onSuccess(CommonBean model) {
                    // A response that is not a success leaves the list and its marks untouched and
                    // shows no message.
                    if (model != null && model.isSucceed()) {
                        // Removal works on a copy so the index loop over the original list isn't
                        // shifted; list.remove drops the first element equal to each marked row.
                        List<CollectListBean> list = new ArrayList<>
                                (collectListBeanList);
                        for (int i = 0; i < collectListBeanList.size(); i++) {
                            CollectListBean collectListBean = collectListBeanList.get(i);
                            if (collectListBean.isDelete()) {
                                list.remove(collectListBean);
                            }
                        }
                        // The caller's list is refilled in place rather than replaced, so any
                        // other holder of that reference sees the shorter list.
                        collectListBeanList.clear();
                        collectListBeanList.addAll(list);
                        view.loadDeleteResult();
                        // noData tells the view whether any rows are left after the deletion.
                        view.noData(collectListBeanList.isEmpty());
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
