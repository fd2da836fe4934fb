package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import rx.Observable;

/**
 * Contract for entering an address. Add and update share the same positional String fields, and an
 * update also takes an id.
 */
public interface InputAddressContract {

    interface View extends  BaseView {
        void addSuccess();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> addAddresses(String name, String tel, String text, String city, String area, String add, String house, String type);

        /**
         * This has the same fields in the same order as addAddresses, with id in front. Keep the
         * two signatures in step, since swapped String arguments compile without complaint.
         */
        public abstract Observable<CommonBean> updateAddress(String id, String name, String tel, String text, String city, String area, String add, String house, String type);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addAddress(String name, String tel, String text, String city, String area, String add, String house, String type);

        public abstract void updateAddress(String id, String name, String tel, String text, String city, String area, String add, String house, String type);
    }


}
