/*
 * Declares the about-us screen's Model, View and Presenter. The Model fetches version info as a
 * raw CommonBean, while the View receives an UpdateVersionBean, so the presenter's getVersionsInfo
 * has to convert between them.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;

import rx.Observable;

public interface AboutUsContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getVersionsInfo();
    }


    interface View extends BaseView {
        void loadVersionsInfo(UpdateVersionBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getVersionsInfo();
    }

}
