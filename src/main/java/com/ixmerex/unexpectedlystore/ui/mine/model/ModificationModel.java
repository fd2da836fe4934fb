/*
 * Submits a new nickname to apiService under rest_user_updateNick and returns the response
 * observable, passing the text on exactly as given.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.ModificationNickContract;

import rx.Observable;

/**
 * 修改昵称
 */
public class ModificationModel extends ModificationNickContract.Model {
    @Override
    public Observable<CommonBean> modificationNick(String nickname) {
        return apiService.modificationNick("rest_user_updateNick", nickname);
    }
}
