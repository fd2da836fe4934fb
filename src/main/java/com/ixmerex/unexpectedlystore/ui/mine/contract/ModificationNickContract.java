/*
 * Declares the nickname change flow. The Model sends the new nickname, and the View receives the
 * raw CommonBean, so it reads the outcome from that bean itself.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface ModificationNickContract {

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> modificationNick(String newNick);
    }


    interface View extends BaseView {
        void loadModificationNick(CommonBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void modificationNick(String newNick);
    }

}
