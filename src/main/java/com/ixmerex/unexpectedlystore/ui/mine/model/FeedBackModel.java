/*
 * Sends one feedback entry, the contact account and the question text, to apiService under the
 * rest_chat_feedback_add action and returns the response observable unchanged.
 */
package com.ixmerex.unexpectedlystore.ui.mine.model;

import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.ui.mine.contract.FeedBackContract;

import rx.Observable;

/**
 * 意见反馈
 */
public class FeedBackModel extends FeedBackContract.Model {
    @Override
    public Observable<CommonBean> postFeedBack(String account, String question) {
        return apiService.postFeedBack("rest_chat_feedback_add", account, question);
    }
}
