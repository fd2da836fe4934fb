/*
 * Interprets CommonBean API responses: showMsg toasts the server's message or a generic network
 * error, and checkSuccess accepts a response only when it reports success and carries non-null
 * data.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.CommonBean;

//结果处理
public class ResultMsgUtil {

    /**
     * 接口返回失败时提示不同的信息Remsg
     */
    public static void showMsg(CommonBean rb) {
        if (rb == null || TextUtils.isEmpty(rb.getRemsg()))
            ToastUtil.showCenterSingleMsg(R.string.net_error);
        else
            ToastUtil.showCenterSingleMsg(rb.getRemsg());
    }

    /**
     * 判断接口返回成功
     */
    public static boolean checkSuccess(CommonBean result) {
        return result != null && result.isSucceed() && result.getRedata() != null;
    }
}
