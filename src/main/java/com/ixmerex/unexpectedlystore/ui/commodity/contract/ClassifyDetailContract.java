/*
 * Declares the model, view and presenter roles for one classification's entry list. The model
 * yields a CommonBean Observable for an id, and the view is handed ClassifyListBean items.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.ClassifyListBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

public interface ClassifyDetailContract {

    interface View extends BaseView {
        void loadClassifyList(List<ClassifyListBean> list);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getClassifyList(String id);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Returns nothing, so the list reaches the screen only through View.loadClassifyList.
         */
        public abstract void getClassifyList(String id);
    }
}
