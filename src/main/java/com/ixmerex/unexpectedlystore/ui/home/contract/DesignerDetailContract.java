/*
 * Defines the designer detail roles around one designer id string: DesignerDetailActivity passes
 * the id from its "did" extra to the Presenter, the Model returns an Observable for that id, and
 * the View gets one DesignerDetailBean.
 */
package com.ixmerex.unexpectedlystore.ui.home.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.DesignerDetailBean;

import rx.Observable;

public interface DesignerDetailContract {
    interface View extends BaseView {
        void showDesignerDetail(DesignerDetailBean bean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getDesignerDetail(String did);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getDesignerDetail(String did);
    }
}
