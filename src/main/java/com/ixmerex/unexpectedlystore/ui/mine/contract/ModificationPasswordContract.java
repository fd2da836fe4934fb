/*
 * Declares the password change flow. The presenter takes old, new and confirmation passwords, the
 * Model sends only old and new, and the View receives the raw CommonBean result.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface ModificationPasswordContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> modificationPassword(String oldPwd, String newPwd);
    }


    interface View extends BaseView {
        /**
         * Gets the unconverted response, so the View itself has to read whether the change
         * succeeded.
         */
        void loadModificationPassword(CommonBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * affirmPwd never reaches the Model, so any comparison with newPwd has to happen in the
         * presenter.
         */
        public abstract void modificationPassword(String oldPwd, String newPwd, String affirmPwd);
    }

}
