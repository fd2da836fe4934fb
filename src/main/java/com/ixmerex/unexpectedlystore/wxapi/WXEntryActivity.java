/*
 * Receives WeChat SDK responses through the Umeng callback activity, opening the pay result screen
 * for payments and toasting other failures.
 */
package com.ixmerex.unexpectedlystore.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.weixin.callback.WXCallbackActivity;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PayResultActivity;
import com.ixmerex.unexpectedlystore.utils.EmptyUtil;
import com.ixmerex.unexpectedlystore.utils.ToastUtil;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    public void onResp(BaseResp resp) {
        // Pay results open PayResultActivity and close this screen. Other responses that failed
        // toast errStr, with net_error given to checkString as the fallback.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The intent carries no extras, so PayResultActivity gets nothing from resp and opens
            // the same way whether payment succeeded, failed or was cancelled.
            Intent intent = new Intent(WXEntryActivity.this, PayResultActivity.class);
            startActivity(intent);
            // Finishing drops this callback screen, so leaving the result screen does not return
            // to it.
            finish();
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            String emptyResult = getString(R.string.net_error);
            String result = EmptyUtil.checkString(resp.errStr, emptyResult);
            ToastUtil.showCenterSingleMsg(result);
        }
    }
}
