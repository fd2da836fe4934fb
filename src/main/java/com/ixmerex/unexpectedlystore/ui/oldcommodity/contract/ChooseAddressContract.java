/*
 * Declares the MVP contract for choosing an address: the Model lists and deletes addresses, each
 * call returning an Observable of CommonBean, and the View is told of a loaded AddressBean list or
 * a finished delete. The Presenter joins both through BasePresenter. Its deleteAddress also
 * receives the current AddressBean list beside the id, while the Model's deleteAddress takes the
 * id alone.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;
import com.ixmerex.unexpectedlystore.bean.AddressBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

import java.util.List;

import rx.Observable;

public interface ChooseAddressContract {

    abstract class Model extends BaseModel {
        /***
         * 获取地址列表
         * @return
         */
        public abstract Observable<CommonBean> getAddressList();

        /***
         * 删除地址
         * @return
         */
        public abstract Observable<CommonBean> deleteAddress(String id);
    }

    interface View extends BaseView {
        /***
         * 获取地址列表成功
         * @param addressBeans
         */
        void showAddressList(List<AddressBean> addressBeans);

        /***
         * 删除地址成功
         */
        void deleteSuccess();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取地址
         */
        public abstract void getAddressList(boolean showLoading);

        /**
         * 删除地址
         */
        public abstract void deleteAddress(String id, List<AddressBean> data);
    }
}
