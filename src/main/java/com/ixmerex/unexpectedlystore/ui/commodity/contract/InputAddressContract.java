/*
 * Declares the roles for creating and editing a shipping address. Both paths take the same eight
 * String fields, and editing adds a leading id; the view hears only addSuccess.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

public interface InputAddressContract {

    interface View extends  BaseView {
        void addSuccess();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> addAddresses(String shipTo, String country, String province, String city, String area, String addr, String phone, String def);

        /**
         * Same field order as addAddresses with the address id first; every field, def included,
         * is a String.
         */
        public abstract Observable<CommonBean> updateAddress(String id, String shipTo, String country, String province, String city, String area, String addr, String phone, String def);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addAddress(String shipTo, String country, String province, String city, String area, String addr, String phone, String def);

        /**
         * The view offers only addSuccess, so an update has no callback of its own.
         */
        public abstract void updateAddress(String id, String shipTo, String country, String province, String city, String area, String addr, String phone, String def);
    }


}
