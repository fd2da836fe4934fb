package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

/**
 * Contract for choosing an address. The presenter is bound to this Model and View through
 * BasePresenter's type parameters.
 */
public interface ChooseAddressContract {

    interface View extends BaseView {
        void showAddressList(List<AddressBean> list);

        void deleteSuccess();
    }

    abstract class Model extends BaseModel {
        public abstract Observable<CommonBean> getAddressList();

        public abstract Observable<CommonBean> deleteAddress(String ids);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getAddressList(boolean showLoading);

        /**
         * The checked entries of the shown list are deleted. addressId is the address chosen for
         * the order, so the presenter can tell when that one is among them.
         */
        public abstract void deleteAddress(String addressId, List<AddressBean> list);
    }
}
