/*
 * Receives callbacks from the GeTui push SDK, and only pass-through messages and the client id get
 * any handling. A pass-through message takes one of two paths. When MainActivity exists and the
 * app is in front, the whole message object is posted on EventBus for the open UI. Otherwise the
 * payload is stored in preferences under "pushContent", parsed from JSON into a MessageBean and
 * shown as a system notification. The service-pid, online-state and command-result callbacks are
 * left empty.
 */
package com.ixmerex.unexpectedlystore.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.bean.MessageBean;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.utils.NotificationUtil;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest 中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 透传消息返回
     * 当前app 在前台 返回一条通知对象
     * 当前app 在后台 使用系统的通知栏方式
     *
     * @param context 上下文
     * @param msg     消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset, here and again in the
        // background branch.
        Log.i("onReceiveMessageData", new String(msg.getPayload()));
        //app 在前台
        if (App.isExistActivity(MainActivity.class) && App.isAppFront()) {
            Log.i("onReceiveMessageData", "App  在前台");
            // The raw GTTransmitMessage is posted, not a parsed bean, so foreground subscribers
            // must take that type and parse the payload themselves.
            EventBus.getDefault().post(msg);

        } else { //app 在后台
            Log.i("onReceiveMessageData", "app  在后台or未启动");
            String content = new String(msg.getPayload());
            // An empty payload is dropped entirely, with no preference write and no notification.
            if (!TextUtils.isEmpty(content)) {
                // 持久化推送信息，便于MainActivity中使用推送信息获取服务数据
                PreferenceUtil.putString("pushContent", content);
                // The payload is saved before parsing, so it stays stored even when Gson cannot
                // map it to MessageBean.
                MessageBean messageBean = new Gson().fromJson(content, MessageBean.class);
                NotificationUtil.createNotification(context, messageBean);
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged and is not stored anywhere by this service.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
}
