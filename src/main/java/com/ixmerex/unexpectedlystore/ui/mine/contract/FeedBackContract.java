package com.ixmerex.unexpectedlystore.ui.mine.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface FeedBackContract {

    abstract class Model extends BaseModel {
        /**
         * Both the account and the question are sent in one request. The View only learns of
         * success and gets no data back.
         */
        public abstract Observable<CommonBean> postFeedBack(String account, String question);
    }


    interface View extends BaseView {
        void commitSuccess();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void postFeedBack(String account, String question);
    }

}
