/*
 * Declares the app's server calls as Retrofit methods. Each is a form-encoded POST to the relative
 * path appapi?, where the action field picks the operation and every other @Field becomes a
 * further name=value pair in the body. getMainData returns CommodityBean and getLogisticsInfo
 * returns LogisticsBean; all other methods return Observable<CommonBean>. When CommonInterceptor
 * is on the client, it appends shared query parameters and a sign computed over them plus the
 * decoded form pairs, so any field added here is signed too. A returned Observable sends its
 * request only when subscribed, for example by an ApiCallback.
 */
package com.ixmerex.unexpectedlystore.net.retrofit;

import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.bean.CommonBean;
import com.ixmerex.unexpectedlystore.bean.LogisticsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * Sends only the action field, so the body is a single pair, action=…, and the signature
     * covers that pair plus the shared parameters. Suits any operation that needs no argument
     * beyond the action name.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getByAction(@Field("action") String action);

    /**
     * Sends account, code and pwd after action. Retrofit percent-encodes each value in the body,
     * so a password containing & or = arrives escaped, and CommonInterceptor decodes it back
     * before signing. pwd is sent exactly as passed; nothing in this interface transforms it.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> register(@Field("action") String action
            , @Field("account") String account
            , @Field("code") String code
            , @Field("pwd") String pwd);

    /**
     * Takes account and type along with action. The accepted values of type are not defined in
     * this interface, so the caller must supply a value the server recognises.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> sendCode(@Field("action") String action
            , @Field("account") String account
            , @Field("type") String type);

    /**
     * Sends the same field names as register (account, code, pwd). The two requests therefore
     * differ only in the action string, and passing the wrong action with these arguments reaches
     * the other operation.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updatePassword(@Field("action") String action
            , @Field("account") String account
            , @Field("code") String code
            , @Field("pwd") String pwd);

    /**
     * Carries just action and account. An empty account is still sent as account= with no value,
     * while null drops the pair altogether.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> isExistsAccount(@Field("action") String action
            , @Field("account") String account);

    /**
     * No account field is sent. The only caller-specific values in this request are the ones
     * CommonInterceptor adds to the URL, token and imei.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> modificationNick(@Field("action") String action
            , @Field("nick") String nick);

    /**
     * Sends the old and new passwords as oldpwd and pwd. CommonInterceptor merges every decoded
     * form pair into the signed map, so both values are part of the signature.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> modificationPassword(@Field("action") String action
            , @Field("oldpwd") String oldpwd
            , @Field("pwd") String pwd);

    /**
     * Differs from login only in sending code instead of pwd, so the server sees a different field
     * name as well as a different action.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> codeLogin(@Field("action") String action
            , @Field("account") String account
            , @Field("code") String code);

    /**
     * Only sends the request. Storing anything from the returned CommonBean, such as a value later
     * read through App.token by CommonInterceptor, is left to the subscriber.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> login(@Field("action") String action
            , @Field("account") String account
            , @Field("pwd") String pwd);

    /**
     * headImg goes as an ordinary url-encoded string, not a multipart file, so the caller must
     * pass a text value. The whole value is also included in the signed map.
     */
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updateHead(@Field("action") String action
            , @Field("headImg") String headImg);

    // 提交意见反馈
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> postFeedBack(@Field("action") String action
            , @Field("account") String account
            , @Field("question") String question);


    // 获取系统通知
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getSystemInfo(@Field("action") String action
            , @Field("getId") String getId);

    //获取首页广告数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getAdData(@Field("action") String action, @Field("layout_group") String layout_group);

    //带TAG的新闻列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getNewsList(@Field("action") String action
            , @Field("news_group") String news_group
            , @Field("show_index") String show_index
            , @Field("show_class") String show_class
            , @Field("show_tag") String show_tag
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取品牌列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getBrandList(@Field("action") String action
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取品牌详情
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getBrandDetail(@Field("action") String action, @Field("sid") String sid);

    //获取设计师品牌手列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getDesignerShow(@Field("action") String action, @Field("did") String did);


    //获取首页广告数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getLayout(@Field("action") String action, @Field("layout_group") String layout_group);

    //获取首页banner数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getBanner(@Field("action") String action, @Field("banners_type") String banners_type);

    //获取首页限时特卖数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getNewsflashList(@Field("action") String action
            , @Field("showClass") String showClass
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取首页达人推荐数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getRecommend(@Field("action") String action, @Field("layout_group") String layout_group);

    //获取分类大数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getClassifyList(@Field("action") String action, @Field("pid") String pid);

    //获取单独分类列表由左边获取
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getClassifyDetailList(@Field("action") String action, @Field("pid") String pid);

    //获取搜索结果列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getSearchList(@Field("action") String action
            , @Field("searchKey") String searchKey
            , @Field("orderby") String orderby
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取商品详情
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getCommodityDetail(@Field("action") String action, @Field("pid") String pid);

    //根据地址ID获取邮费
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getPostFeeByCity(@Field("action") String action, @Field("pid") String pid, @Field("addr") String addr);

    //立即购买获取订单信息
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getOrderInfo(@Field("action") String action, @Field("pid") String pid, @Field("num") String num);

    //立即购买获取订单信息
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getOrderInfo(@Field("action") String action, @Field("city") String city, @Field("pid") String pid, @Field("num") String num);

    //参数列表
    //aid:收货地址ID
    //couponID:优惠券ID
    //userNote:备注
    //invoiceType:发票类型
    //invoiceName:发票抬头
    //invoiceDetail:发票详情
    //立即购买确认订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> commitOrder(@Field("action") String action
            , @Field("aid") String aid
            , @Field("gid") String gid
            , @Field("num") String num
            , @Field("jifun") String jifun
            , @Field("couponID") String couponID
            , @Field("userNote") String userNote
            , @Field("invoiceType") String invoiceType
            , @Field("invoiceName") String invoiceName
            , @Field("invoiceDetail") String invoiceDetail);

    //立即购买确认订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> commitOrder(@Field("action") String action
            , @Field("aid") String aid
            , @Field("gid") String gid
            , @Field("num") String num
            , @Field("jifun") String jifun
            , @Field("userNote") String userNote
            , @Field("invoiceType") String invoiceType
            , @Field("invoiceName") String invoiceName
            , @Field("invoiceDetail") String invoiceDetail);

    //参数列表
    //aid:收货地址ID
    //gids:商品ID,数量|1001,2|1002,1
    //couponID:优惠券ID
    //userNote:备注
    //invoiceType:发票类型
    //invoiceName:发票抬头
    //invoiceDetail:发票详情
    //商店购物车确认订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> commitCartOrder(@Field("action") String action
            , @Field("aid") String aid
            , @Field("gids") String gids
            , @Field("jifun") String jifun
            , @Field("couponID") String couponID
            , @Field("userNote") String userNote
            , @Field("invoiceType") String invoiceType
            , @Field("invoiceName") String invoiceName
            , @Field("invoiceDetail") String invoiceDetail);

    //参数列表
    //aid:收货地址ID
    //gids:商品ID,数量|1001,2|1002,1
    //userNote:备注
    //invoiceType:发票类型
    //invoiceName:发票抬头
    //invoiceDetail:发票详情
    //商店购物车确认订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> commitCartOrder(@Field("action") String action
            , @Field("aid") String aid
            , @Field("gids") String gids
            , @Field("jifun") String jifun
            , @Field("userNote") String userNote
            , @Field("invoiceType") String invoiceType
            , @Field("invoiceName") String invoiceName
            , @Field("invoiceDetail") String invoiceDetail);

    //获取收藏列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getCollectList(@Field("action") String action
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //添加收货地址
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> addAddress(@Field("action") String action
            , @Field("shipTo") String shipTo
            , @Field("province") String province
            , @Field("city") String city
            , @Field("area") String area
            , @Field("addr") String addr
            , @Field("phone") String phone
            , @Field("def") String def);

    //添加收货地址
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> addAddress(@Field("action") String action
            , @Field("shipTo") String shipTo
            , @Field("country") String country
            , @Field("province") String province
            , @Field("city") String city
            , @Field("area") String area
            , @Field("addr") String addr
            , @Field("phone") String phone
            , @Field("def") String def);

    //修改
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updateAddress(@Field("action") String action
            , @Field("id") String id
            , @Field("shipTo") String shipTo
            , @Field("province") String province
            , @Field("city") String city
            , @Field("area") String area
            , @Field("addr") String addr
            , @Field("phone") String phone
            , @Field("def") String def);

    //修改
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updateAddress(@Field("action") String action
            , @Field("id") String id
            , @Field("shipTo") String shipTo
            , @Field("country") String country
            , @Field("province") String province
            , @Field("city") String city
            , @Field("area") String area
            , @Field("addr") String addr
            , @Field("phone") String phone
            , @Field("def") String def);

    //删除
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> deleteAddress(@Field("action") String action
            , @Field("id") String id);

    //修改默认地址
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> setDefaultAddress(@Field("action") String action
            , @Field("id") String id);

    //添加收藏
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> addCollect(@Field("action") String action
            , @Field("id") String id
            , @Field("favoritesType") String favoritesType
            , @Field("tag") String tag);

    //删除收藏
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> deleteCollect(@Field("action") String action
            , @Field("id") String id);

    //添加购物车
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updateShoppingCart(@Field("action") String action
            , @Field("pid") String pid
            , @Field("num") String num
            , @Field("ischeck") String ischeck);

    //更新店铺购物车选中状态
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> updateShoppingCartOfShop(@Field("action") String action
            , @Field("shopId") String shopId
            , @Field("ischeck") String ischeck);

    //删除购物车
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> deleteShoppCart(@Field("action") String action, @Field("pid") String pid);

    //更新购物车选中状态
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> chooseAllShoppCart(@Field("action") String action, @Field("check") String check);

    //获取购物车列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getShoppingCartList(@Field("action") String action);

    //获取专题列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getSubjectList(@Field("action") String action, @Field("favorites_id") String favorites_id
            , @Field("page_no") String page_no
            , @Field("page_size") String page_size);

    //获取商品列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getProductList(@Field("action") String action
            , @Field("shopId") String shopId
            , @Field("categoryId") String categoryId
            , @Field("brandId") String brandId
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取商品数据
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommodityBean> getMainData(@Field("action") String action
            , @Field("q") String q
            , @Field("cat") String cat
            , @Field("sort") String sort
            , @Field("page_no") String page_no
            , @Field("page_size") String page_size);

    //支付订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> payOrder(@Field("action") String action, @Field("oid") String oid);

    //获取排序列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getRankList(@Field("action") String action, @Field("s") String s
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //点赞打CALL
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> checkOrThumbUp(@Field("action") String action, @Field("id") String id);

    //获取可用优惠券
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getCouponList(@Field("action") String action, @Field("shopIds") String shopIds);

    //确认收货
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> confirmReceive(@Field("action") String action, @Field("id") String id);

    //取消订单
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> cancelOrder(@Field("action") String action, @Field("id") String id);

    //爱币支付
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> integralPay(@Field("action") String action, @Field("pid") String id);

    //微信支付
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> wxPay(@Field("action") String action, @Field("pid") String pid);

    //支付宝支付
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> aliPay(@Field("action") String action, @Field("pid") String pid);

    //获取订单列表
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getOrderList(@Field("action") String action
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize
            , @Field("shopId") String shopId
            , @Field("orderStatus") String orderStatus
            , @Field("payType") String payType
            , @Field("payStatus") String payStatus);

    //获取订单详情
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getOrderDetail(@Field("action") String action, @Field("id") String id);

    //获取物流信息
    @FormUrlEncoded
    @POST("appapi?")
    Observable<LogisticsBean> getLogisticsInfo(@Field("action") String action
            , @Field("expNo") String expNo
            , @Field("expName") String expName);

    //获取积分规则
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getJifunList(@Field("action") String action
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取积分详情
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getJifunRecord(@Field("action") String action
            , @Field("jifunType") String jifunType
            , @Field("jifunZf") String jifunZf
            , @Field("pageIndex") String pageIndex
            , @Field("pageSize") String pageSize);

    //获取帮助中心
    @FormUrlEncoded
    @POST("appapi?")
    Observable<CommonBean> getPageInfo(@Field("action") String action, @Field("getId") String getId);
}
