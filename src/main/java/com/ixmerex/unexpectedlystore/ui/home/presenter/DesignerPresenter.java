/*
 * Loads the full designer list in one unpaged request, showing loading before it and dismissing it
 * in onFinish. A successful response is converted to DesignerBean objects and shown only when the
 * list is non-empty. Failures are reported as a centered toast carrying the message.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.DesignerBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.List;

public class DesignerPresenter extends DesignerContract.Presenter {

	@Override
	public void loadData() {
        view.showLoading("");
		addSubscription(model.getDesignerData(), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                if (model != null && model.isSucceed()) {
                    List<DesignerBean> list = model.getListResultBean(new TypeToken<List<DesignerBean>>(){});
                    // EmptyUtil covers both the null and the empty case in one test, so an empty
                    // result leaves the current list on screen.
                    if (!EmptyUtil.isEmpty(list)) {
                        view.showDesignerList(list);
                    }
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
