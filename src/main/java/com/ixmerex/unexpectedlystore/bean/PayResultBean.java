/*
 * Wraps the map returned by the Alipay payV2 call and keeps only resultStatus and memo.
 */
package com.ixmerex.unexpectedlystore.bean;

import java.util.Map;

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的 Map 构造
 */
public class PayResultBean {

    /**
     * "9000" 为支付成功
     */
    private String resultStatus;
    private String memo;

    /**
     * A missing key leaves its field null through Map.get, and a null map throws
     * NullPointerException.
     */
    public PayResultBean(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
