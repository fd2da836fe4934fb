/*
 * Declares empty Presenter, View and Model roles for a login screen, adding nothing beyond the
 * base MVP types they extend.
 */
package com.ixmerex.unexpectedlystore.ui.login.contract;

import com.ixmerex.unexpectedlystore.base.BaseModel;
import com.ixmerex.unexpectedlystore.base.BasePresenter;
import com.ixmerex.unexpectedlystore.base.BaseView;

public interface LoginContract {

    public abstract class Presenter extends BasePresenter<Model, View> {

    }

    public interface View extends BaseView {

    }

    public abstract class Model extends BaseModel {

    }
}
