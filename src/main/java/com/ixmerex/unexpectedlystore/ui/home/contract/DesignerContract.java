/*
 * Defines the designer list roles: the Presenter's loadData takes no arguments, the Model supplies
 * the data as an Observable of a CommonBean, and the View receives the designer list, which
 * DesignerFragment sorts and indexes by letter.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.DesignerBean;

import java.util.List;

import rx.Observable;

public interface DesignerContract {
    interface View extends BaseView {
        void showDesignerList(List<DesignerBean> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getDesignerData();
    }
}
