/*
 * Runs the payment step of an order. loadPayWay and loadJifunBalance fill the view with the
 * available payment methods and the points balance. On the aliPay path, getAliPayInfo fetches
 * payment info and passes the text of redata to aliPay, which runs it through the model and treats
 * only result status "9000" as success. On the wxPay path, the reply is parsed into a WxPayBean
 * and given to the model, and points payment goes through integral. paySucceed opens
 * PayResultActivity and finishes the current screen, so mContext must be an Activity.
 */
package com.ixmerex.unexpectedlystore.ui.commodity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.JifunBean;
import com.ixmerex.unexpectedlystore.bean.PayResultBean;
import com.ixmerex.unexpectedlystore.bean.PayWayBean;
import com.ixmerex.unexpectedlystore.bean.WxPayBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PayResultActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.contract.OrderContract;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

import java.util.List;

import rx.Subscriber;

/**
 * 支付方式
 */
public class PayPresenter extends OrderContract.PayPresenter {
    @Override
    public void loadPayWay() {
        // No loading indicator is shown, and a rejected reply is dropped without a message.
        addSubscription(model.loadPayWay(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                if (model.isSucceed()) {
                    List<PayWayBean> payWayList = model.getListResultBean(new TypeToken<List<PayWayBean>>() {
                    });
                    view.showPayWay(payWayList);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void aliPay(String info) {
        // A plain rx Subscriber is used instead of ApiCallback, so the result arrives in onNext
        // and errors arrive in onError.
        addSubscription(model.aliPay(info, mContext), new Subscriber<PayResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                ToastUtil.showCenterSingleMsg(e.getMessage());
            }

            @Override
            public void onNext(PayResultBean payResult) {
                // A null result and any status other than "9000" fall to the else branch.
                if (payResult != null && TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    paySucceed();
                } else {
                    // The fallback text is the net_error string, and a non-null result passes its
                    // memo to checkString with that fallback.
                    String tips = mContext.getString(R.string.net_error);
                    if (payResult != null) {
                        tips = EmptyUtil.checkString(payResult.getMemo(), tips);
                    }
                    ToastUtil.showCenterSingleMsg(tips);
                }
            }
        });
    }
    
    @Override
    public void getAliPayInfo(String id) {
        view.showLoading(null);
        addSubscription(model.getAliPayInfo(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                // A reply without redata is treated like a rejection, because aliPay needs its
                // text.
                if (model == null || !model.isSucceed() || model.getRedata() == null) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // The payload is passed on as its toString() text.
                aliPay(model.getRedata().toString());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }
    
    @Override
    public void getWXPayInfo(String id) {
        view.showLoading(null);
        addSubscription(model.getWXPayInfo(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                if (model == null || !model.isSucceed() || model.getRedata() == null) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // The reply is parsed into a WxPayBean, which wxPay passes to the model.
                WxPayBean resultBean = model.getResultBean(WxPayBean.class);
                wxPay(resultBean);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    private void wxPay(WxPayBean resultBean) {
        
        // The model reports a Boolean, and onNext shows it as toast text.
        addSubscription(model.wxPay(resultBean), new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                ToastUtil.showCenterSingleMsg(e.getMessage());
            }

            @Override
            public void onNext(Boolean paid) {
                ToastUtil.showCenterSingleMsg("" + paid);
            }
        });
    }
    
    
    @Override
    public void loadJifunBalance() {
        addSubscription(model.getJifun(), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(CommonBean model) {
                // A rejected reply leaves the view without a balance and shows no message.
                if (model.isSucceed()) {
                    JifunBean resultBean = model.getResultBean(JifunBean.class);
                    view.showJifun(resultBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    
    @Override
    public void integral(String id) {
        view.showLoading(null);
        addSubscription(model.integralPay(id), new ApiCallback<CommonBean>() {
            @Override
            public void onSuccess(final CommonBean model) {
                // Points payment is judged on the success flag alone, and no payload is read.
                if (model == null || !model.isSucceed()) {
                    ResultMsgUtil.showMsg(model);
                    return;
                }
                // paySucceed runs before loadIntegralPay, so the result screen is started and
                // finish() is requested first.
                paySucceed();
                view.loadIntegralPay();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showCenterSingleMsg(msg);
            }

            @Override
            public void onFinish() {
                view.dismissLoading();
            }
        });
    }

    /**
     * The cast below throws ClassCastException if mContext is not an Activity.
     */
    private void paySucceed() {
        Intent intent = new Intent(mContext, PayResultActivity.class);
        mContext.startActivity(intent);
        ((Activity)mContext).finish();
    }
}
