/*
 * Adapts an RxJava Subscriber to three callbacks. Each emitted item goes to onSuccess. Any error
 * is turned into a user-facing message for onFailure. onFinish runs after either completion or
 * error. Rx delivers only one of onError and onCompleted, so onFinish runs once per subscription.
 */
package com.ixmerex.unexpectedlystore.net.retrofit;

import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.LogUtil;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiCallback<M> extends Subscriber<M> {
    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String msg = httpException.getMessage();
            LogUtil.d("code==" + code);
            String err_msg;
            // Codes 502, 500 and 404 give the server-error message. Any other HTTP status, for
            // example 401 or 503, gets the network-failure message.
            switch (code) {
                case 502:
                case 500:
                case 404:
                    err_msg = "服务器异常，请稍后再试";
                    break;
                default:
                    err_msg = "网络连接失败，请稍后再试";
                    break;
            }
            onFailure(err_msg);
        } else {//不是HttpException
            onFailure(EmptyUtil.checkString(e.getMessage(), "网络连接失败，请稍后再试"));
        }

        onFinish();
    }

    @Override
    public void onNext(M m) {
        onSuccess(m);
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
