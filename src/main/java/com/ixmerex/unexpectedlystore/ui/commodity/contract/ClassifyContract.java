/*
 * Declares the model, view and presenter roles for loading a classification list by id. The model
 * returns the raw CommonBean as an rx Observable, and the view receives only the parsed
 * ClassifyBean list.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.ClassifyBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

public interface ClassifyContract {

    interface View extends BaseView {
        void loadClassify(List<ClassifyBean> list);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getClassify(String id);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Returns nothing, so results can reach the screen only through View.loadClassify.
         */
        public abstract void getClassify(String id);
    }
}
