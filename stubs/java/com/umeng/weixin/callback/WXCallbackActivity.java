// Stand-in for Umeng's WeChat callback screen (not served here): an Activity that receives WeChat
// requests and responses; subclasses override onReq/onResp. No WeChat client answers on this
// device, so nothing calls them unless a caller does.
package com.umeng.weixin.callback;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
