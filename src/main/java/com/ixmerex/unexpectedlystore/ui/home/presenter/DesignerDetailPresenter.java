/*
 * Loads one designer's details by did. It shows loading before the request and dismisses it in
 * onFinish. A successful response is converted to a DesignerDetailBean for the view, and a failure
 * message is shown as a centered toast.
 */
package com.ixmerex.unexpectedlystore.ui.home.presenter;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.DesignerDetailBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.home.contract.DesignerDetailContract;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class DesignerDetailPresenter extends DesignerDetailContract.Presenter {

	@Override
	public void getDesignerDetail(String did) {
        view.showLoading("");
		addSubscription(model.getDesignerDetail(did), new ApiCallback<CommonBean>() {

            @Override
            public void onSuccess(CommonBean model) {
                // Success here is judged by isSucceed alone, with no redata check before the
                // conversion.
                if(model!=null&&model.isSucceed()){
                    DesignerDetailBean bean=model.getResultBean(DesignerDetailBean.class);
                    view.showDesignerDetail(bean);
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
