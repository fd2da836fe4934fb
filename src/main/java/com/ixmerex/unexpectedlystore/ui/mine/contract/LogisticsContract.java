/*
 * Declares the logistics lookup's Model, View and Presenter. Unlike the other contracts here, the
 * Model returns a typed LogisticsBean rather than a CommonBean, so the presenter has nothing to
 * unwrap before showLogisticsInfo.
 */
package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.LogisticsBean;

import rx.Observable;

public interface LogisticsContract {

    abstract class Model extends BaseModel {
        public abstract Observable<LogisticsBean> loadData(String expNo, String expName);
    }


    interface View extends BaseView {

        public abstract void showLogisticsInfo(LogisticsBean data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The second argument is named type here and expName on the Model, yet it fills that same
         * slot.
         */
        public abstract void loadData(String expNo, String type);
    }

}
