/*
 * Loads 积分记录 page by page for one jifunZf filter, always sending the type filter empty. A refresh
 * shows loading and restarts at page 1, and any successful response then advances the page, even
 * an empty one. Rows go to the view along with the refresh flag. An empty page becomes the no-data
 * state on refresh and the end of load-more otherwise.
 */
package com.ixmerex.unexpectedlystore.ui.mine.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunRecordBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.mine.contract.JifunRecordContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;

import java.util.List;

/**
 * 积分记录
 */
public class JifunRecordPresenter extends JifunRecordContract.Presenter {

    /**
     * The page the next request asks for.
     */
    private int pageIndex = 1;//当前页
    private int pageSize = 10;//请求个数

    @Override
    public void loadData(String jifunZf, final boolean refresh) {
        if (refresh) {
            view.showLoading("");
            pageIndex = 1;
        }

        addSubscription(model.loadData("", jifunZf, pageIndex, pageSize), new
                ApiCallback<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean model) {
                        if (model.isSucceed()) {
                            // Incremented before the list is checked, so an empty page 3 on
                            // load-more still moves the next request to page 4.
                            pageIndex++;
                            List<JifunRecordBean> listResultBean = model.getListResultBean(new
                                    TypeToken<List<JifunRecordBean>>() {
                                    });
                            if (EmptyUtil.isEmpty(listResultBean)) {
                                if (refresh) {
                                    view.noData(true);
                                } else {
                                    view.loadMoreEnd();
                                }
                            } else {
                                view.showJifunRecord(listResultBean, refresh);
                                view.loadMoreComplete();
                            }

                        } else if (!refresh) {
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
                        // dismissLoading also runs for load-more, though only a refresh showed the
                        // loading view.
                        view.dismissLoading();
                    }
                });


    }


}
