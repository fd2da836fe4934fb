/*
 * Fetches the categories for an id and passes them to the view only when ResultMsgUtil accepts the
 * response and the list is non-null and non-empty; otherwise the view keeps what it already shows.
 * Failures are ignored without a message, and onFinish dismisses the loading state.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.ClassifyBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import java.util.List;

public class ClassifyPresenter extends ClassifyContract.Presenter {
    @Override
    public void getClassify(String id) {
        addSubscription(model.getClassify(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (ResultMsgUtil.checkSuccess(model)) {
                    List<ClassifyBean> classifyBeanList = model.getListResultBean(new TypeToken<List<ClassifyBean>>() {
                    });
                    // A null or empty list leaves the view untouched rather than clearing it.
                    if (classifyBeanList != null){
                        if (!classifyBeanList.isEmpty()){
                            view.loadClassify(classifyBeanList);
                        }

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
