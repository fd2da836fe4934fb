/*
 * Sends a password change to apiService under rest_user_updatePwd and forwards whatever strings it
 * receives; ModificationPasswordPresenter passes MD5 hashes of both passwords, not the plain text.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationPasswordContract;

import rx.Observable;

/**
 * 修改密码
 */
public class ModificationPasswordModel extends ModificationPasswordContract.Model {

    @Override
    public Observable<CommonBean> modificationPassword(String oldPassword, String newPassword) {
        return apiService.modificationPassword("rest_user_updatePwd", oldPassword, newPassword);
    }
}
