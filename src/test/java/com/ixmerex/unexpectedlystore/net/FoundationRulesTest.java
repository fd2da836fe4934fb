/*
 * Checks the shared request and reply rules of the network layer without a server. Requests go
 * through a real OkHttp client whose last interceptor records the URL CommonInterceptor produced
 * and answers a canned 200, so the expected sign can be rebuilt from that URL. The other tests
 * call ApiCallback, ResultMsgUtil, CommonBean and the saved-user helpers directly, and each sets
 * up the App statics or preferences it reads.
 */
package com.ixmerex.unexpectedlystore.net;

import com.google.gson.Gson;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.UserBean;
import com.ixmerex.unexpectedlystore.bean.UpdateVersionBean;
import com.ixmerex.unexpectedlystore.net.retrofit.ApiCallback;
import com.ixmerex.unexpectedlystore.net.retrofit.CommonInterceptor;
import com.ixmerex.unexpectedlystore.utils.LoginUtil;
import com.ixmerex.unexpectedlystore.utils.MD5Util;
import com.ixmerex.unexpectedlystore.common.ApiConstant;
import com.ixmerex.unexpectedlystore.utils.PreferenceUtil;
import com.ixmerex.unexpectedlystore.utils.ResultMsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules every request and reply goes through: signing, error messages, parsing, the saved user. */
@RunWith(RobolectricTestRunner.class)
public class FoundationRulesTest {

    /** Sends a form through CommonInterceptor and returns the URL that would go out. */
    private HttpUrl send(RequestBody body) throws IOException {
        final AtomicReference<HttpUrl> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request().url());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        // The base URL carries an empty query, so every parameter on the sent URL was added by the
        // interceptor.
        client.newCall(new Request.Builder().url("http://api.shop.example:91/appapi?").post(body).build()).execute();
        return sent.get();
    }

    @Test
    public void requestsAreSignedOverSortedQueryAndFormFields() throws Exception {
        // The interceptor copies these statics into the query, as the token check shows.
        App.token = "tok";
        App.imei = "dev";
        HttpUrl url = send(new FormBody.Builder().add("action", "rest_shop_list").add("word", "a b&c=d").build());
        assertEquals("unexpect", url.queryParameter("appid"));
        assertEquals("tok", url.queryParameter("token"));
        // All query and form fields sorted by name and joined as name=value with raw values, plus
        // signkey; eqtime changes per call, so it is read back from the URL. For example, word
        // enters as "a b&c=d", not percent-encoded.
        String signed = "action=rest_shop_list&appid=unexpect&comeFrom=android&eqtime=" + url.queryParameter("eqtime")
                + "&imei=dev&signkey=" + ApiConstant.SIGN_KEY + "&token=tok&version=1&word=a b&c=d";
        String sign = url.queryParameter("sign");
        assertEquals(MD5Util.MD5Encode(signed, "UTF-8"), sign);

        // A different action must change the sign, which shows the form fields enter it.
        HttpUrl other = send(new FormBody.Builder().add("action", "rest_shop_show").build());
        assertFalse(sign.equals(other.queryParameter("sign")));
        // A body that is not a valid form (a bare '%') is still sent, signed over what parses.
        assertNotNull(send(RequestBody.create(MediaType.parse("text/plain"), "note=100%")).queryParameter("sign"));
    }

    @Test
    public void failuresGiveReadableMessages() {
        final StringBuilder msg = new StringBuilder();
        ApiCallback<CommonBean> callback = new ApiCallback<CommonBean>() {
            public void onSuccess(CommonBean model) { }
            public void onFailure(String m) { msg.append(m).append('|'); }
            public void onFinish() { msg.append("end|"); }
        };
        // Each onError reports through onFailure and then calls onFinish, hence "end|" after every
        // entry. A 500 gives one fixed text; a 403 and a message-less IOException give the same
        // other text; an IOException with a message passes it through.
        callback.onError(httpError(500));
        callback.onError(httpError(403));
        callback.onError(new IOException("timeout"));
        callback.onError(new IOException());
        assertEquals("服务器异常，请稍后再试|end|网络连接失败，请稍后再试|end|timeout|end|网络连接失败，请稍后再试|end|", msg.toString());
    }

    /**
     * Wraps a Retrofit error Response with this code in the RxJava adapter's HttpException.
     */
    private static HttpException httpError(int code) {
        return new HttpException(retrofit2.Response.error(code,
                ResponseBody.create(MediaType.parse("text/plain"), "x")));
    }

    @Test
    public void repliesSucceedOnlyWith200AndData() {
        CommonBean ok = new Gson().fromJson("{\"recode\":\"200\",\"redata\":{\"versionMun\":3,\"note\":\"12\"}}", CommonBean.class);
        assertTrue(ResultMsgUtil.checkSuccess(ok));
        UpdateVersionBean version = ok.getResultBean(UpdateVersionBean.class);
        assertEquals(3, version.getVersionMun());
        assertEquals("12", version.getNote());

        // With recode 200 but no redata, isSucceed holds while checkSuccess fails and
        // getResultBean gives null; a 202 fails even with data.
        CommonBean empty = new Gson().fromJson("{\"recode\":\"200\"}", CommonBean.class);
        assertTrue(empty.isSucceed());
        assertFalse(ResultMsgUtil.checkSuccess(empty));
        assertNull(empty.getResultBean(UpdateVersionBean.class));
        assertFalse(ResultMsgUtil.checkSuccess(new Gson().fromJson("{\"recode\":\"202\",\"redata\":{}}", CommonBean.class)));
    }

    @Test
    public void theSavedUserDrivesLoginAndTokenUntilRemoved() {
        // Starts logged out, so the first check holds whatever state App kept.
        App.removeLoginToken();
        assertFalse(LoginUtil.isLogin());
        UserBean user = new UserBean();
        user.setToken("t1");
        user.setAccount("13800000000");
        // Only the preference is written, so getUserToken must read the token from the saved bean.
        PreferenceUtil.saveObject("keyUserBean", user);
        assertEquals("t1", App.getUserToken());
        assertTrue(LoginUtil.isLogin());
        LoginUtil.logout();
        assertFalse(LoginUtil.isLogin());
        assertNull(PreferenceUtil.getObject("keyUserBean"));
    }
}
