/*
 * Declares no members and adds nothing to LoginContract.Model.
 */
package com.ixmerex.unexpectedlystore.ui.login.model;

import com.ixmerex.unexpectedlystore.ui.login.contract.LoginContract;

public class LoginModel extends LoginContract.Model {

}
