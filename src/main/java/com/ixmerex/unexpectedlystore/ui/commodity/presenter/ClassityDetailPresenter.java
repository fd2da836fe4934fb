/*
 * Fetches the products of one category and hands them to the view only when ResultMsgUtil accepts
 * the response and the list is non-null and non-empty; otherwise the view is left unchanged.
 * Failures show nothing, and onFinish dismisses the loading state.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.ClassifyListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.ClassifyDetailContract;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import java.util.List;

public class ClassityDetailPresenter extends ClassifyDetailContract.Presenter {
    @Override
    public void getClassifyList(String id) {
        addSubscription(model.getClassifyList(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (ResultMsgUtil.checkSuccess(model)) {
                    List<ClassifyListBean> classifyListBeen = model.getListResultBean(new TypeToken<List<ClassifyListBean>>() {
                    });
                    // A null or empty list skips loadClassifyList entirely, so earlier rows stay
                    // on screen.
                    if (classifyListBeen != null){
                        if (!classifyListBeen.isEmpty()){
                            view.loadClassifyList(classifyListBeen);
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
