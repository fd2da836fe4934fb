/*
 * Declares no members and adds nothing to LoginContract.Presenter.
 */
package com.ixmerex.unexpectedlystore.ui.login.presenter;

import com.ixmerex.unexpectedlystore.ui.login.contract.LoginContract;

public class LoginPresenter extends LoginContract.Presenter {

}
