package com.ixmerex.unexpectedlystore.ui.commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.bean.OrderInfo;
import com.ixmerex.unexpectedlystore.bean.PayResultBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ChooseAddressActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CouponActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.InputAddressActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.InvoiceActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.OrderActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PayResultActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PaymentActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ProvinceActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.CommodityListAdapter;
import com.ixmerex.unexpectedlystore.ui.commodity.model.OrderModel;
import com.ixmerex.unexpectedlystore.ui.commodity.viewholder.CommodityListHolder;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-20: confirm order, addresses, invoice and coupons, payment. */
public class OrderJobsTest extends ServerTest {

    static final String USER = "13800000000";

    // ---------------------------------------------------------------- helpers

    /** Lays the screen out (tall enough for every row of a short list) and returns its root. */
    static View screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** The shown view whose text holds the given text. */
    static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    /** The shown row (view with that id) that holds the given text. */
    static View row(Activity activity, int rowId, String text) {
        return find(screen(activity), v -> v.getId() == rowId && withText(v, text) != null);
    }

    /** The shown view with that id beside the given text (in the same row). */
    static View besides(Activity activity, int id, String text) {
        return find(screen(activity), v -> v.getId() == id && withText((View) v.getParent(), text) != null);
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The activity the given one starts once a reply has arrived. */
    static Activity nextWhenStarted(Activity from) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(from);
    }

    static ShopData.User user() {
        return ShopServer.data().user(USER);
    }

    /** Logged in, from the start to the home tab. */
    static MainActivity start() throws Exception {
        loginAs(USER);
        return startApp();
    }

    /** Opens a product page as the home tab's product cards and the points page do. */
    static CommodityActivity product(MainActivity main, String id) throws Exception {
        main.startActivity(new Intent(main, CommodityActivity.class).putExtra("id", id));
        return (CommodityActivity) next(main);
    }

    /** On the product page: buy now, pick the spec values in the popup, raise the count, buy. */
    static OrderActivity buyNow(Activity product, int count, String... specs) throws Exception {
        waitFor(() -> text(product, R.id.tv_commodity_name).length() > 0);
        tap(product, R.id.btn_now_buy);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (String spec : specs) {
            tap(withText(popup, spec));
        }
        for (int i = 1; i < count; i++) {
            tap(popup.findViewById(R.id.pop_commodity_add));
        }
        tap(popup.findViewById(R.id.pop_commodity_buy));
        return loaded((OrderActivity) next(product));
    }

    /** The confirm-order screen as the product page opens it for buy-now. */
    static OrderActivity orderNow(Activity from, String skuId, int count) throws Exception {
        from.startActivity(new Intent(from, OrderActivity.class).putExtra("order_type", "order_now")
                .putExtra("product_bean", skuId).putExtra("product_count", String.valueOf(count)));
        return loaded((OrderActivity) next(from));
    }

    static OrderActivity loaded(OrderActivity order) throws Exception {
        waitFor(() -> text(order, R.id.order_jifun).length() > 0);
        return order;
    }

    static PaymentActivity submit(OrderActivity order) throws Exception {
        tap(order, R.id.order_commodity_order_now);
        return (PaymentActivity) nextWhenStarted(order);
    }

    // ---------------------------------------------------------------- jobs

    /** Job 17: product card, spec popup, buy now: the order shows address, goods and totals; submit opens payment. */
    @Test
    public void buyNowFromTheProductPageConfirmsTheOrderAndOpensPayment() throws Exception {
        MainActivity main = start();
        tap(find(screen(main), v -> v.getTag() instanceof BrandBean.ListBean
                && "1001".equals(((BrandBean.ListBean) v.getTag()).getId())));
        OrderActivity order = buyNow(next(main), 2, "原木色", "小号");

        assertEquals("确认订单", text(order, R.id.tv_title));
        assertEquals("张小意", text(order, R.id.order_address_name));
        assertEquals("上海市\t上海市\t徐汇区漕溪北路 88 号", text(order, R.id.order_address_tv));
        assertEquals("手作原木台灯", text(order, R.id.order_commodity_description));
        assertEquals("颜色:原木色 尺寸:小号", text(order, R.id.order_commodity_spec));
        assertEquals("x2", text(order, R.id.order_commodity_count));
        // 2 x 199.00 is over the shop's free-shipping sum of 99.
        assertEquals("¥0.00", text(order, R.id.order_commodity_post_fee));
        assertEquals("¥398.00", text(order, R.id.order_commodity_price));
        assertEquals("实付：¥398.00", text(order, R.id.order_commodity_actual_pay));

        PaymentActivity payment = submit(order);
        ShopData.Order made = user().orders.get(0);
        assertEquals(1, made.orderStatus);
        assertEquals(1, made.items.size());
        assertEquals("100101", made.items.get(0).pid);
        assertEquals(2, made.items.get(0).buyNum);
        assertEquals("徐汇区漕溪北路 88 号", made.receiverAddr);
        // Buy-now leaves the cart as it was.
        assertEquals(3, user().cart.size());

        waitFor(() -> rows(payment, R.id.order_pay_rv) == 2);
        assertEquals("需支付：¥398.00", text(payment, R.id.payment_order_money));
        assertTrue(withText(screen(payment), made.id) != null);
        assertTrue(order.isFinishing());
    }

    /** Job 18: add an address (province, then city), choose it: the order shows it and the freight of its city. */
    @Test
    public void addressAddedWithProvinceAndCityIsChosenForTheOrder() throws Exception {
        // 39.00 is under the shop's free-shipping sum of 128: Shanghai's freight is 6.00.
        OrderActivity order = orderNow(start(), "100601", 1);
        assertEquals("¥6.00", text(order, R.id.order_commodity_post_fee));

        tap(order, R.id.order_address_rl);
        ChooseAddressActivity choose = (ChooseAddressActivity) next(order);
        waitFor(() -> rows(choose, R.id.choose_address_rv) == 2);
        assertEquals("收货地址", text(choose, R.id.tv_title));
        assertEquals(1, ((RecyclerView) choose.findViewById(R.id.choose_address_rv)).getItemDecorationCount());

        tap(choose, R.id.choose_address_add);
        InputAddressActivity input = (InputAddressActivity) next(choose);
        ((EditText) input.findViewById(R.id.input_receiver)).setText("李新");
        ((EditText) input.findViewById(R.id.input_phone_number)).setText("13700000000");
        ((EditText) input.findViewById(R.id.input_shipping_address)).setText("天山区解放南路 1 号");
        tap(input, R.id.choose_area);
        ProvinceActivity province = (ProvinceActivity) next(input);
        tap(row(province, R.id.item_area_rl, "新疆维吾尔自治区"));
        CityActivity city = (CityActivity) next(province);
        tap(row(city, R.id.item_area_rl, "乌鲁木齐市"));
        assertTrue(city.isFinishing());
        assertTrue(province.isFinishing());
        assertEquals("新疆维吾尔自治区乌鲁木齐市", text(input, R.id.choose_area));

        tap(input, R.id.tv_title_right);
        waitFor(input::isFinishing);
        ShopData.Address added = user().addresses.get(2);
        assertEquals("李新", added.shipTo);
        assertEquals("新疆维吾尔自治区", added.province);
        assertEquals("乌鲁木齐市", added.city);

        // Back on the list, which reloads when it shows again.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(choose);
        waitFor(() -> rows(choose, R.id.choose_address_rv) == 3);
        tap(row(choose, R.id.choose_address_rl, "乌鲁木齐市"));
        assertTrue(choose.isFinishing());
        waitFor(() -> "¥20.00".equals(text(order, R.id.order_commodity_post_fee)));
        assertEquals("李新", text(order, R.id.order_address_name));
        assertEquals("实付：¥59.00", text(order, R.id.order_commodity_actual_pay));

        // Editing the address the order uses: the order shows the edit and its city's freight.
        tap(order, R.id.order_address_rl);
        ChooseAddressActivity again = (ChooseAddressActivity) next(order);
        waitFor(() -> rows(again, R.id.choose_address_rv) == 3);
        tap(besides(again, R.id.choose_address_edit, "乌鲁木齐市"));
        InputAddressActivity edit = (InputAddressActivity) next(again);
        tap(edit, R.id.choose_area);
        ProvinceActivity shanghai = (ProvinceActivity) next(edit);
        tap(row(shanghai, R.id.item_area_rl, "上海市"));
        tap(row(next(shanghai), R.id.item_area_rl, "上海市"));
        tap(edit, R.id.tv_title_right);
        waitFor(edit::isFinishing);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(again);
        waitFor(() -> "¥6.00".equals(text(order, R.id.order_commodity_post_fee)));
        assertEquals("上海市\t上海市\t天山区解放南路 1 号", text(order, R.id.order_address_tv));
        assertEquals("实付：¥45.00", text(order, R.id.order_commodity_actual_pay));

        PaymentActivity payment = submit(order);
        assertEquals("上海市", user().orders.get(0).receiverCity);
        assertEquals(6.0, user().orders.get(0).expressMoney, 0);
        waitFor(() -> "需支付：¥45.00".equals(text(payment, R.id.payment_order_money)));
    }

    /** Job 19: the invoice form goes back to the order and with it to the server; the coupon list. */
    @Test
    public void invoiceGoesWithTheOrderAndCouponsOfItsShopsAreListed() throws Exception {
        OrderActivity order = orderNow(start(), "100101", 1);

        tap(order, R.id.order_invoice_rl);
        InvoiceActivity invoice = (InvoiceActivity) next(order);
        assertEquals("发票信息", text(invoice, R.id.tv_title));
        tap(invoice, R.id.invoice_normal);
        ((EditText) invoice.findViewById(R.id.input_invoice_head)).setText("意外科技");
        ((EditText) invoice.findViewById(R.id.input_invoice_content)).setText("办公用品");
        tap(invoice, R.id.tv_title_right);
        assertTrue(invoice.isFinishing());
        assertEquals("意外科技（普通）", text(order, R.id.order_invoice));

        tap(order, R.id.order_coupon_rl);
        CouponActivity coupons = (CouponActivity) next(order);
        assertEquals("使用优惠券", text(coupons, R.id.tv_title));
        // The shop-wide coupon and the one of the order's shop (101), not shop 103's.
        waitFor(() -> withText(screen(coupons), "素木家居满200减30") != null);
        View list = screen(coupons);
        assertTrue(withText(list, "全场满100减10") != null);
        assertNull(withText(list, "拾光陶艺"));
        assertTrue(withText(list, "满200.00元可用") != null);
        assertTrue(withText(list, "有效期至2030-12-31") != null);
        // None for the order's shops: the empty page.
        ShopServer.data().coupons.clear();
        tap(order, R.id.order_coupon_rl);
        CouponActivity none = (CouponActivity) next(order);
        waitFor(() -> withText(screen(none), "暂无可用优惠券") != null);

        submit(order);
        ShopData.Order made = user().orders.get(0);
        assertEquals("普通", made.invoiceType);
        assertEquals("意外科技", made.invoiceName);
        assertEquals("办公用品", made.invoiceDetail);
    }

    /** Job 20: a points product paid with points through the server, the result screen, back home. */
    @Test
    public void pointsOrderIsPaidWithPointsThenTheResultLeadsHome() throws Exception {
        MainActivity main = start();
        OrderActivity order = buyNow(product(main, "1033"), 1, "标准");
        assertEquals("100积分", text(order, R.id.order_jifun));
        assertEquals("实付积分：100", text(order, R.id.order_commodity_actual_jifun));
        assertEquals("¥0.00", text(order, R.id.order_commodity_post_fee));

        PaymentActivity payment = submit(order);
        waitFor(() -> text(payment, R.id.payment_order_jifun_balance).length() > 0);
        assertEquals("需支付积分：100", text(payment, R.id.payment_order_jifun));
        assertEquals("积分余额：1500", text(payment, R.id.payment_order_jifun_balance));
        assertFalse(shown(payment, R.id.payment_order_money));
        assertFalse(shown(payment, R.id.order_pay_layout));
        assertTrue(payment.findViewById(R.id.payment_commit).isEnabled());

        tap(payment, R.id.payment_commit);
        PayResultActivity result = (PayResultActivity) nextWhenStarted(payment);
        assertTrue(payment.isFinishing());
        assertEquals("支付成功", text(result, R.id.tv_title));
        assertEquals(1400, user().jifun);
        assertEquals(2, user().orders.get(0).orderStatus);

        tap(result, R.id.text_back_main);
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(result.isFinishing());
    }

    // ---------------------------------------------------------------- rules

    /** Cart settle: freight of each shop for the city, points summed, the goods list; the checked goods are ordered. */
    @Test
    public void cartOrderSumsFreightAndPointsOfEachShopAndOrdersTheCheckedGoods() throws Exception {
        ShopData.CartItem points = new ShopData.CartItem();
        points.pid = "103301";
        points.num = 2;
        points.ischeck = 1;
        user().cart.add(points);
        int before = user().orders.size();
        MainActivity main = start();
        tap(main, R.id.rb_discount);
        waitFor(() -> main.findViewById(R.id.rl_settlement_action).isEnabled() && rows(main, R.id.rv_shopping_cart) > 3);
        tap(main, R.id.rl_settlement_action);
        OrderActivity order = loaded((OrderActivity) next(main));

        // Shop 101: 199.00, free over 99; shop 103: 2 x 39.00 under 128, Shanghai 6.00; points shop: no money, no freight.
        assertEquals("共3件", text(order, R.id.order_commodity_piece));
        assertEquals("¥6.00", text(order, R.id.order_commodity_post_fee));
        assertEquals("¥277.00", text(order, R.id.order_commodity_price));
        assertEquals("实付：¥283.00", text(order, R.id.order_commodity_actual_pay));
        assertEquals("200积分", text(order, R.id.order_jifun));
        assertEquals("实付积分：200", text(order, R.id.order_commodity_actual_jifun));

        tap(order, R.id.commodity_list_rl);
        Activity goods = next(order);
        assertEquals("商品列表", text(goods, R.id.tv_title));
        assertEquals(3, rows(goods, R.id.commodity_list_rv));

        PaymentActivity payment = submit(order);
        assertEquals(before + 3, user().orders.size());
        assertEquals(1, user().cart.size());
        assertEquals("101701", user().cart.get(0).pid);
        // Money and points due: pay ways, and the balance (1500) covers the 200 points.
        waitFor(() -> rows(payment, R.id.order_pay_rv) == 2 && text(payment, R.id.payment_order_jifun_balance).length() > 0);
        assertEquals("需支付：¥283.00", text(payment, R.id.payment_order_money));
        assertEquals("需支付积分：200", text(payment, R.id.payment_order_jifun));
        assertEquals(3, rows(payment, R.id.payment_order_rv));
        assertTrue(payment.findViewById(R.id.payment_commit).isEnabled());
    }

    /** Money due: WeChat (not installed here) and the Alipay stand-in leave the order unpaid; points due need the balance. */
    @Test
    public void moneyDueGoesToWeChatOrAlipayWhichLeaveItUnpaidAndPointsDueNeedTheBalance() throws Exception {
        MainActivity main = start();
        PaymentActivity payment = submit(orderNow(main, "100601", 1));
        waitFor(() -> rows(payment, R.id.order_pay_rv) == 2);
        assertEquals("需支付：¥45.00", text(payment, R.id.payment_order_money));
        assertFalse(shown(payment, R.id.payment_order_jifun));
        assertTrue(((CheckBox) besides(payment, R.id.order_pay_cb, "微信支付")).isChecked());

        tap(payment, R.id.payment_commit);
        waitFor(() -> "false".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        tap(besides(payment, R.id.order_pay_cb, "支付宝"));
        tap(payment, R.id.payment_commit);
        waitFor(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(payment.isFinishing());
        assertEquals(1, user().orders.get(0).orderStatus);

        // 50 points for a 100-point product: the shortfall is shown and paying is refused.
        user().jifun = 50;
        PaymentActivity pointsPayment = submit(orderNow(main, "103301", 1));
        waitFor(() -> shown(pointsPayment, R.id.payment_order_jifun_not_enough));
        assertEquals("积分余额：50", text(pointsPayment, R.id.payment_order_jifun_balance));
        assertFalse(pointsPayment.findViewById(R.id.payment_commit).isEnabled());
    }

    /** Test-only: the order model with Alipay answering paid, which the billing stand-in never does. */
    public static class PaidAlipayModel extends OrderModel {
        @Override
        public Observable<PayResultBean> aliPay(String orderStr, Context context) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return Observable.just(new PayResultBean(result));
        }
    }

    /** Alipay answering paid (set here by the test) opens the result screen. */
    @Test
    public void alipayAnsweringPaidOpensTheResultScreen() throws Exception {
        PaymentActivity payment = submit(orderNow(start(), "100601", 1));
        payment.presenter.attachView(new PaidAlipayModel(), payment);
        waitFor(() -> rows(payment, R.id.order_pay_rv) == 2);
        tap(besides(payment, R.id.order_pay_cb, "支付宝"));
        tap(payment, R.id.payment_commit);
        assertEquals(PayResultActivity.class, nextWhenStarted(payment).getClass());
        assertTrue(payment.isFinishing());
    }

    /** Editing with an empty field is refused; deleting the address chosen on the order leaves the order without one. */
    @Test
    public void emptyFieldIsRefusedAndDeletingTheChosenAddressLeavesTheOrderWithoutOne() throws Exception {
        int before = user().orders.size();
        OrderActivity order = orderNow(start(), "100601", 1);
        tap(order, R.id.order_address_rl);
        ChooseAddressActivity choose = (ChooseAddressActivity) next(order);
        waitFor(() -> rows(choose, R.id.choose_address_rv) == 2);

        tap(besides(choose, R.id.choose_address_edit, "杭州市"));
        InputAddressActivity input = (InputAddressActivity) next(choose);
        assertEquals("浙江省杭州市", text(input, R.id.choose_area));
        EditText addr = input.findViewById(R.id.input_shipping_address);
        addr.setText("");
        tap(input, R.id.tv_title_right);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        addr.setText("西湖区文三路 99 号");
        tap(input, R.id.tv_title_right);
        waitFor(input::isFinishing);
        assertEquals("西湖区文三路 99 号", user().addresses.get(1).addr);

        // Edit mode: mark the address the order uses (Shanghai) and delete it.
        tap(choose, R.id.tv_title_right);
        tap(row(choose, R.id.choose_address_rl, "上海市"));
        tap(choose, R.id.choose_address_delete);
        waitFor(() -> rows(choose, R.id.choose_address_rv) == 1);
        assertEquals(1, user().addresses.size());
        assertTrue(shown(order, R.id.order_input_address_rl));
        assertFalse(shown(order, R.id.order_address_rl));

        // The order asks for an address at once, without sending the deleted one.
        tap(order, R.id.order_commodity_order_now);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user().orders.size());
    }

    /** A reused row of the order's goods list shows only its own goods' price and points. */
    @Test
    public void aReusedGoodsRowShowsOnlyItsOwnPriceAndPoints() throws Exception {
        Activity activity = Robolectric.setupActivity(PayResultActivity.class);
        List<OrderInfo> orders = new Gson().fromJson("[{\"glist\":[{\"price\":68,\"jifen\":100,\"num\":1},"
                + "{\"price\":0,\"jifen\":0,\"num\":1}]}]", new TypeToken<List<OrderInfo>>() { }.getType());
        CommodityListAdapter adapter = new CommodityListAdapter(activity, orders);
        CommodityListHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("¥68.00|+100积分", text(holder.itemView, R.id.order_commodity_unit_price) + "|"
                + text(holder.itemView, R.id.order_commodity_jifun));
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.order_commodity_unit_price).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.order_commodity_jifun).getVisibility());

        // The older confirm screen, opened for a cart order, loads nothing and stays open.
        Activity older = Robolectric.buildActivity(com.ixmerex.unexpectedlystore.ui.oldcommodity.activity.OrderActivity.class,
                new Intent().putExtra("order_type", "order_cart")).setup().get();
        assertFalse(older.isFinishing());
    }
}
