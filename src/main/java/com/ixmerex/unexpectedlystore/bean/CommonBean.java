/*
 * Generic reply envelope: a string result code, a message, and an untyped data payload.
 * getResultBean and getListResultBean turn the payload into a typed object by writing it back to
 * JSON with Gson and reading that JSON into the requested type. Both return null when there is no
 * payload.
 */
package com.ixmerex.unexpectedlystore.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.utils.LogUtil;

import java.lang.reflect.Type;

public class CommonBean {

    /**
     * 请求结果码
     */
    private String recode;
    /**
     * 请求结果信息
     */
    private String remsg;
    /**
     * 请求数据
     */
    private Object redata;

    /**
     * 判断请求结果
     */
    public boolean isSucceed() {
        return TextUtils.equals(recode, "200");
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
    }

    public String getRemsg() {
        return remsg;
    }

    public void setRemsg(String remsg) {
        this.remsg = remsg;
    }

    /**
     * 解析Json
     */
    public <E> E getResultBean(Class<E> eClass) {
        // Stays null when redata is null, so callers must check the result before use.
        E resultBean = null;
        if (redata != null) {
            // Logs the payload's toString before conversion.
            LogUtil.i("getView", redata.toString());
            Gson gson = new GsonBuilder().create();
            // redata is an untyped Object (for example a map). Serializing it and parsing it again
            // with eClass is what turns it into the target bean.
            String temp = gson.toJson(redata);
            resultBean = gson.fromJson(temp, eClass);
        }
        return resultBean;
    }

    /**
     * 解析Json
     */
    public <T> T getListResultBean(TypeToken<T> typeToken) {
        T t = null;
        if (redata != null) {
            // A TypeToken keeps generic types such as a list of beans, which a plain Class cannot
            // express. That is why list payloads go through this method.
            Type type = typeToken.getType();
            Gson gson = new GsonBuilder().create();
            String temp = gson.toJson(redata);
            t = gson.fromJson(temp, type);
        }
        return t;
    }

    public void setRedata(Object redata) {
        this.redata = redata;
    }

    public Object getRedata() {
        return redata;
    }
}
