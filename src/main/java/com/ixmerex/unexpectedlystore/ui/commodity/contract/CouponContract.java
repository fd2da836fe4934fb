package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import android.content.Intent;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.CouponBean;

import java.util.List;

import rx.Observable;

/**
 * Contract for the coupon screen. It has a single list callback and a single query.
 */
public interface CouponContract {

    interface View extends BaseView {
        void showList(List<CouponBean> couponList);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getCouponList(String shopIds);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The presenter receives an Intent, but the model wants the shop ids as a String, so
         * reading them out of the Intent's order list is the presenter's job.
         */
        public abstract void getCouponList(Intent intent);

    }
}
