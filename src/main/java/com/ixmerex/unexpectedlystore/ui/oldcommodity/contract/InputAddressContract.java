/*
 * Declares the MVP contract for saving an address. The Presenter receives the form fields. The
 * Model offers an add call and an update call, each returning an Observable of CommonBean. The
 * View has one callback, addSuccess, for a completed save. Add and update both report through that
 * callback, so from it alone the View cannot tell which operation finished.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

/**
 * Contract for entering or editing an address. Every field travels as a String, including the
 * region names and the default flag. Any number or flag conversion happens outside these
 * signatures.
 */
public interface InputAddressContract {
    /**
     * The add call is named addAddresses here but addAddress on the Presenter. Searches for one
     * name will not find the other.
     */
    abstract class Model extends BaseModel {
        /***
         * 增加地址
         * @return
         */
        public abstract Observable<CommonBean> addAddresses( String
                                                                   shipTo,
                                                             String country,
                                                             String
                                                                   province,
                                                             String city,
                                                             String area,
                                                             String addr,
                                                             String phone,
                                                             String def
        );

        /**
         * Takes the same fields in the same order as addAddresses, with the id of the address to
         * change placed first. Because every parameter is a String, an argument shifted by one
         * position still compiles.
         */
        public abstract Observable<CommonBean> updateAddress(String
                                                                          id,
                                                                   String shipTo,
                                                             String country,
                                                             String
                                                                   province,
                                                             String city,
                                                             String area,
                                                             String addr,
                                                             String phone,
                                                             String def
        );
    }

    interface View extends BaseView {
        /**
         * Fired after an add and after an update alike. It carries no id or response data back to
         * the View.
         */
        void addSuccess();
    }

    /**
     * Both Presenter parameter lists keep the Model's order exactly, so an implementation can
     * forward them position by position.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 增加地址
         */
        public abstract void addAddress(
                String shipTo,
                String country,
                String province,
                String city,
                String area,
                String addr,
                String phone,
                String def);
        /**
         * 更新地址
         */
        public abstract void updateAddress(
                String id,
                String shipTo,
                String country,
                String province,
                String city,
                String area,
                String addr,
                String phone,
                String def);
    }
}
