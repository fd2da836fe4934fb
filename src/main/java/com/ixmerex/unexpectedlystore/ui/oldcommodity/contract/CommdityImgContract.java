/*
 * Declares an image contract whose single declared member is Presenter.loadImg, which receives the
 * target ImageView and the URL; Model and View add nothing to their base types.
 */
package com.ixmerex.unexpectedlystore.ui.oldcommodity.contract;

import android.widget.ImageView;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;

public interface CommdityImgContract {
    abstract class Model extends BaseModel {

    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadImg(ImageView imageView,String imgUrl);

    }
}
