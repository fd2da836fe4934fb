/*
 * Declares the MVP pieces for liking a discovery item by id. The Model can check whether the item
 * is already liked and can send a like. The View has notThumbUp and alreadyThumbUp for the two
 * states.
 */
package com.ixmerex.unexpectedlystore.ui.discovery.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface DiscoveryH5Contract {
    interface View extends BaseView {

        void notThumbUp();

        void alreadyThumbUp();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> checkThumbUp(String id);

        public abstract Observable<CommonBean> thumbUp(String id);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void checkThumbUp(String id);

        public abstract void thumbUp(String id);
    }

}
