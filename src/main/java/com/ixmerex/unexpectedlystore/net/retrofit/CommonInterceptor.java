/*
 * Adds shared query parameters and a signature to each request it intercepts. intercept takes the
 * time once, and bodyToString reads the body as UTF-8 text. sign builds a map of the fixed
 * parameters plus App.token and App.imei. For a form body, decodeHttpPost merges the decoded pairs
 * into that map before ParamsUtil.getSign computes the value; without a body only the fixed map is
 * signed.
 */
package com.ixmerex.unexpectedlystore.net.retrofit;

import android.text.TextUtils;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.utils.ParamsUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CommonInterceptor  implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // Read once, so the eqtime query value and the timestamp inside the signature match
        // exactly.
        String times = System.currentTimeMillis() + "";
        HttpUrl.Builder authorizedUrlBuilder = oldRequest.url()
                .newBuilder()
                .scheme(oldRequest.url().scheme())
                .host(oldRequest.url().host())
                .addQueryParameter("appid", "unexpect")
                .addQueryParameter("token", App.token)
                .addQueryParameter("comeFrom", "android")
                .addQueryParameter("eqtime", times)
                .addQueryParameter("version", "1")
                .addQueryParameter("imei", App.imei)
                .addQueryParameter("sign", sign(bodyToString(oldRequest), times));
        // Keeps the method and body and swaps only the URL, so the form pairs still travel in the
        // body and the extras go in the query. For example, …/appapi? becomes
        // …/appapi?appid=unexpect&token=…&sign=….
        Request newRequest = oldRequest.newBuilder()
                .method(oldRequest.method(), oldRequest.body())
                .url(authorizedUrlBuilder.build())
                .build();
        return chain.proceed(newRequest);
    }

    private String bodyToString(final Request request) {
        Buffer buffer = null;
        try {
            // Reads from a rebuilt request into a fresh Buffer. Returns null when there is no body
            // or writing fails, and sign then treats the body as empty.
            final Request copy = request.newBuilder().build();
            buffer = new Buffer();
            RequestBody body = copy.body();
            if (body == null) {
                return null;
            }
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }
    /**
     * The six entries mirror the query parameters added in intercept. Example: the body
     * action=login&account=a%40b signs those six plus action=login and account=a@b.
     */
    private String sign(String param, String times) {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "unexpect");
        map.put("eqtime", times);
        map.put("version", "1");
        map.put("token", App.token);
        map.put("imei", App.imei);
        map.put("comeFrom", "android");
        return TextUtils.isEmpty(param) ? ParamsUtil.getSign(map) : decodeHttpPost(param, map);
    }

    private String decodeHttpPost(String body, Map<String, Object> map) {
        Map<String, Object> mapRequest = new HashMap<>();
        try {
            String[] arrSplit = null;
            int nLen = 0;
            int i = 0;

            arrSplit = body.split("\\&");
            nLen = arrSplit.length;
            for (i = 0; i < nLen; i++) {
                String strUrlParam = arrSplit[i];
                // The split happens at the first '=', and key and value are decoded after it, so an
                // encoded '&' or '=' stays inside its value. A pair with no '=' or a bad escape
                // throws, which ends parsing, and pairs parsed before it are kept.
                String[] arrSplitEqual = {URLDecoder.decode(strUrlParam.substring(0, strUrlParam.indexOf("=")), "UTF-8"), URLDecoder.decode(strUrlParam.substring(strUrlParam.indexOf("=") + 1, strUrlParam.length()), "UTF-8")};

                // 解析出键值
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added after the fixed entries, so a form field with the same name, such as token,
        // replaces that value in the signed map. A repeated form key keeps its last value.
        map.putAll(mapRequest);
        return ParamsUtil.getSign(map);
    }
}
