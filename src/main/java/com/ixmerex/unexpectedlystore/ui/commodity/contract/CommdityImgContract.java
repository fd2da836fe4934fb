/*
 * Declares an image-loading contract in which View and Model add nothing to their bases, so only
 * loadImg carries behaviour.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.contract;

import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;

public interface CommdityImgContract {

    interface View extends BaseView {

    }

    abstract class Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The target ImageView is passed in, and no view callback exists.
         */
        public abstract void loadImg(ImageView iv, String url);
    }
}
