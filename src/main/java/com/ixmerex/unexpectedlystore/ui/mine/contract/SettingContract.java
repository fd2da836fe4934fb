package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;

import rx.Observable;

/**
 * Declares the settings screen's Model, View and Presenter with the same shape as the about-us
 * contract. The raw CommonBean from the Model becomes an UpdateVersionBean for the View.
 */
public interface SettingContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getVersionsInfo();
    }


    interface View extends BaseView {
        /**
         * The only request in this contract is getVersionsInfo.
         */
        void loadVersionsInfo(UpdateVersionBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getVersionsInfo();
    }

}
