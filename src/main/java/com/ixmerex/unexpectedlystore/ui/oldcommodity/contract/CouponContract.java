package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import android.content.Intent;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.CouponBean;

import java.util.List;

import rx.Observable;

/**
 * Model.getCouponList expects a storeId, but Presenter.getCouponList takes the whole Intent. The
 * presenter implementation supplies the id to the Model.
 */
public interface CouponContract {
    abstract class Model extends BaseModel {

        /**
         * 获取优惠券列表
         *
         * @param storeId
         * @return
         */
        public abstract Observable<CommonBean> getCouponList(String
                                                                     storeId);
    }

    /**
     * showList receives coupons already converted from the CommonBean response.
     */
    interface View extends BaseView {
        /**
         * 初始化listView
         *
         * @param data
         */
        void showList(List<CouponBean> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /***
         * 优惠券选取
         * @param intent
         */
        public abstract void getCouponList(Intent intent);
    }
}
