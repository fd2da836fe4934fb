package com.ixmerex.unexpectedlystore.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.bean.OrderToPayBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.PaymentActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.AboutUsActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.CollectActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.FeedBackActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.JifunRecordActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.LogisticsActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.NativeOrderActivity;
import com.ixmerex.unexpectedlystore.ui.mine.activity.OrderDetailActivity;
import com.ixmerex.unexpectedlystore.ui.mine.adapter.NativeOrderPagerAdapter;
import com.ixmerex.unexpectedlystore.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 21, 23 and 24: the Mine tab, orders, favourites, points record, feedback and about us. */
public class MineJobsTest extends ServerTest {

    static final String USER = "13800000000";

    /** Starts the app, logs the test user in and opens the Mine tab once it shows the user. */
    static MainActivity openMine() throws Exception {
        MainActivity main = startApp();
        loginAs(USER);
        main.findViewById(R.id.rb_me).performClick();
        waitFor(() -> "小意外".contentEquals(text(main, R.id.tv_nick)) && "积分：1500".contentEquals(text(main, R.id.tv_integral)));
        // Drops what the start asked for (the permission request), so only the taps' screens follow.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** Taps and returns the intent of the screen the tap started (null when none). */
    static Intent tapStarts(Activity activity, int id) {
        tap(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the right (confirm) button of the dialog shown last. */
    static void confirmDialog() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_right));
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The list of the pager page whose argument has this value, once that page has its view. */
    static RecyclerView page(FragmentActivity activity, String key, String value) throws Exception {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.recycler_view);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void selectTab(Activity activity, int tabLayout, int index) {
        ((TabLayout) activity.findViewById(tabLayout)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShopData.Order order(String id) {
        return (ShopData.Order) ShopServer.data().order(id)[1];
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() throws Exception {
        MainActivity main = openMine();

        int[] orderEntries = {R.id.rl_all_order, R.id.mine_wait_pay, R.id.mine_wait_send, R.id.mine_wait_receive,
                R.id.mine_wait_comment, R.id.mine_return_commodity};
        NativeOrderPagerAdapter tabs = new NativeOrderPagerAdapter(main.getSupportFragmentManager());
        for (int page = 0; page < orderEntries.length; page++) {
            Intent intent = tapStarts(main, orderEntries[page]);
            assertEquals(NativeOrderActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page, intent.getIntExtra("page", -1));
            if (page > 0) {
                // Each status entry says which tab it opens.
                assertEquals(tabs.getPageTitle(page), text(main, orderEntries[page]));
            }
        }
        assertEquals(CollectActivity.class.getName(), tapStarts(main, R.id.mine_collect).getComponent().getClassName());
        assertEquals(JifunRecordActivity.class.getName(), tapStarts(main, R.id.mine_jifun_record).getComponent().getClassName());
        assertEquals(AboutUsActivity.class.getName(), tapStarts(main, R.id.mine_about_us).getComponent().getClassName());
        // Share opens the share panel (a stand-in here) and starts no screen.
        assertNull(tapStarts(main, R.id.mine_share));
        // WeChat's answer to a share that went through shows no error.
        int toasts = ShadowToast.shownToastCount();
        Robolectric.setupActivity(WXEntryActivity.class).onResp(new SendMessageToWX.Resp());
        assertEquals(toasts, ShadowToast.shownToastCount());

        tap(main, R.id.mine_service);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4000-000-000", text(dialog.getWindow().getDecorView(), R.id.tv_common_dialog_msg));
        assertEquals("呼叫", text(dialog.getWindow().getDecorView(), R.id.tv_common_dialog_right));
        confirmDialog();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-000-000", dial.getDataString());
    }

    @Test
    public void ordersPayAgainCancelDetailLogisticsAndConfirmReceipt() throws Exception {
        MainActivity main = openMine();
        tap(main, R.id.mine_wait_pay);
        NativeOrderActivity orders = (NativeOrderActivity) next(main);
        RecyclerView unpaid = page(orders, "orderStatus", "1");
        waitFor(() -> data(unpaid).size() == 1);
        View row = row(unpaid, 0);
        assertEquals("共1件商品 合计：¥68.0", text(row, R.id.native_order_count_and_price));

        // Pay again: the payment screen gets the server's new payment for this order.
        tap(row.findViewById(R.id.native_order_right_btn));
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        OrderToPayBean toPay = (OrderToPayBean) pay.getSerializableExtra("orderToPayBean");
        assertEquals("2023121510001", toPay.getOrderId());
        assertEquals(74.0, toPay.getPayMoney(), 0.001);

        // Cancel, confirmed: the server closes the order and the refreshed tab is empty.
        tap(row.findViewById(R.id.native_order_left_btn));
        confirmDialog();
        waitFor(() -> order("2023121510001").orderStatus == 4 && data(unpaid).isEmpty());

        // The shipped order's detail, its logistics, then confirm receipt there.
        selectTab(orders, R.id.native_order_tablayout, 3);
        RecyclerView shipped = page(orders, "orderStatus", "3");
        waitFor(() -> data(shipped).size() == 1);
        // Its total is money, with two decimals.
        order("2023120510003").orderMoney = 60.3;
        order("2023120510003").expressMoney = 5.1;
        tap(row(shipped, 0));
        OrderDetailActivity detail = (OrderDetailActivity) next(orders);
        waitFor(() -> text(detail, R.id.order_detail_id).equals("订单编号：2023120510003"));
        assertEquals("支付方式：支付宝", text(detail, R.id.order_detail_pay_way));
        assertEquals("物流公司：顺丰速运", text(detail, R.id.order_detail_post_type));
        assertEquals("¥65.40", text(detail, R.id.order_detail_final_price));

        tap(detail, R.id.order_detail_btn_left);
        LogisticsActivity logistics = (LogisticsActivity) next(detail);
        RecyclerView steps = logistics.findViewById(R.id.logistics_rv);
        waitFor(() -> data(steps).size() == 4);
        assertEquals("【上海市】快件交给派送员，正在派送途中", text(row(steps, 0), R.id.logistics_station));
        assertEquals("【杭州市】顺丰速运 已收取快件", text(row(steps, 3), R.id.logistics_station));

        tap(detail, R.id.order_detail_btn_right);
        confirmDialog();
        waitFor(() -> order("2023120510003").orderStatus == 5
                && detail.findViewById(R.id.order_detail_btn_layout).getVisibility() == View.GONE);
        // The order list hears of the change and its 待收货 tab empties.
        waitFor(() -> data(shipped).isEmpty());
    }

    @Test
    public void favouritesPointsRecordFeedbackAndAboutUs() throws Exception {
        MainActivity main = openMine();

        // Favourites: the server's list; cancelling one removes it there and from the list.
        tap(main, R.id.mine_collect);
        CollectActivity collect = (CollectActivity) next(main);
        RecyclerView favourites = collect.findViewById(R.id.rv_collect);
        waitFor(() -> data(favourites).size() == 3);
        String firstName = text(row(favourites, 0), R.id.collect_name);
        tap(row(favourites, 0));
        Intent product = shadowOf(collect).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("id"));
        tap(row(favourites, 0).findViewById(R.id.collect_cancel));
        waitFor(() -> data(favourites).size() == 2);
        assertEquals("[1006, 1011]", ShopServer.data().user(USER).favorites.toString());
        assertNotEquals(firstName, text(row(favourites, 0), R.id.collect_name));

        // Points record: all, gained (with a plus) and spent (without).
        tap(main, R.id.mine_jifun_record);
        JifunRecordActivity points = (JifunRecordActivity) next(main);
        RecyclerView all = page(points, "jifunZf", "");
        waitFor(() -> data(all).size() == 3);
        assertEquals("200", text(row(all, 0), R.id.jifun_record_num));
        assertEquals("+1000", text(row(all, 1), R.id.jifun_record_num));
        selectTab(points, R.id.tabLayout, 1);
        RecyclerView gained = page(points, "jifunZf", "1");
        waitFor(() -> data(gained).size() == 2);
        assertEquals("+700", text(row(gained, 1), R.id.jifun_record_num));
        selectTab(points, R.id.tabLayout, 2);
        RecyclerView spent = page(points, "jifunZf", "2");
        waitFor(() -> data(spent).size() == 1);
        assertEquals("积分兑换 订单2023120110005", text(row(spent, 0), R.id.jifun_record_title));

        // About us opens the company page; feedback goes to the server, an empty one does not.
        tap(main, R.id.mine_about_us);
        AboutUsActivity about = (AboutUsActivity) next(main);
        // The server's version is the installed one: there is nothing to update.
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 2;
        ShopServer.data().version.versionMun = 2;
        tap(about, R.id.rl_update);
        waitFor(() -> about.getString(R.string.new_versions_tips).equals(ShadowToast.getTextOfLatestToast()));
        Intent web = tapStarts(about, R.id.rl_about_us);
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://api.shop.example:91/information/company_about", web.getStringExtra("h5_url"));
        tap(about, R.id.rl_feedback);
        FeedBackActivity feedback = (FeedBackActivity) next(about);
        EditText box = feedback.findViewById(R.id.ac_feedback_et);
        box.setText("  \n ");
        tap(feedback, R.id.ac_feedback_bt);
        box.setText("包装很用心\n发货也快");
        tap(feedback, R.id.ac_feedback_bt);
        waitFor(() -> box.getText().length() == 0);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<String[]> sent = ShopServer.data().feedback;
        assertEquals(1, sent.size());
        assertEquals(USER, sent.get(0)[0]);
        assertEquals("包装很用心发货也快", sent.get(0)[1]);
    }

    /** The product pages' favourites screen: the blank view comes once, and the edit button comes back with items. */
    @Test
    public void productFavouritesShowTheBlankViewOnceAndEditWithItems() throws Exception {
        loginAs(USER);
        ShopServer.data().user(USER).favorites.clear();
        ActivityController<com.ixmerex.unexpectedlystore.ui.commodity.activity.CollectActivity> screen =
                Robolectric.buildActivity(com.ixmerex.unexpectedlystore.ui.commodity.activity.CollectActivity.class).setup();
        SwipeRefreshLayout refresh = screen.get().findViewById(R.id.srl_collect);
        RecyclerView list = screen.get().findViewById(R.id.rv_collect);
        View edit = screen.get().findViewById(R.id.tv_title_right);
        waitFor(() -> !refresh.isRefreshing());
        screen.pause().resume();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        assertEquals(View.GONE, edit.getVisibility());

        ShopServer.data().user(USER).favorites.add("1001");
        screen.pause().resume();
        waitFor(() -> data(list).size() == 1);
        assertEquals(View.VISIBLE, edit.getVisibility());
    }

    /** The text of a view in the row, or "-" when the view is hidden. */
    static String shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE ? text(row, id) : "-";
    }

    @Test
    public void orderRowsAndDetailOfferTheActionsOfTheirStatus() throws Exception {
        MainActivity main = openMine();
        tap(main, R.id.rl_all_order);
        NativeOrderActivity orders = (NativeOrderActivity) next(main);
        RecyclerView all = page(orders, "orderStatus", "");
        waitFor(() -> data(all).size() == 5);
        // The user's orders have the statuses 1, 2, 3, 5 and 4, in this order.
        String[][] rows = {
                {"-", "取消订单", "去付款"},
                {"待发货", "-", "-"},
                {"已发货", "查看物流", "确认收货"},
                {"已完成", "-", "-"},
                {"已关闭", "-", "-"}};
        for (int i = 0; i < rows.length; i++) {
            View row = row(all, i);
            assertEquals(String.join("|", rows[i]), shown(row, R.id.native_order_state) + "|"
                    + shown(row, R.id.native_order_left_btn) + "|" + shown(row, R.id.native_order_right_btn));
        }
        // The shipped row's logistics button asks for its express number and company.
        tap(row(all, 2).findViewById(R.id.native_order_left_btn));
        Intent logistics = shadowOf(orders).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("SF1234567890", logistics.getStringExtra("id"));
        assertEquals("顺丰速运", logistics.getStringExtra("type"));

        // A finished order paid with points: shipping shown, no actions, the points row shown.
        tap(row(all, 3));
        OrderDetailActivity detail = (OrderDetailActivity) next(orders);
        waitFor(() -> text(detail, R.id.order_detail_id).equals("订单编号：2023120110005"));
        assertEquals("支付方式：积分支付", text(detail, R.id.order_detail_pay_way));
        assertEquals("物流公司：中通快递", text(detail, R.id.order_detail_post_type));
        assertEquals(View.GONE, detail.findViewById(R.id.order_detail_btn_layout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.jifun_layout).getVisibility());
        assertEquals("200积分", text(detail, R.id.order_detail_final_jifun));
    }

    /** The text of the list's load-more footer, scrolled into view ("" while a page comes in). */
    static String footer(RecyclerView list) throws Exception {
        View view = row(list, data(list).size());
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    @Test
    public void listsLoadTheNextPageAndRetryAFailedOne() throws Exception {
        // Ten more orders awaiting shipment, favourites and gained points than the user has.
        ShopData.User user = ShopServer.data().user(USER);
        ShopData.Order shipped = user.orders.get(1);
        for (int i = 0; i < 10; i++) {
            ShopData.Order copy = new ShopData.Order();
            copy.id = "20231101" + i;
            copy.shopId = shipped.shopId;
            copy.orderStatus = 2;
            copy.items = shipped.items;
            user.orders.add(copy);
            user.favorites.add(String.valueOf(1020 + i));
            ShopData.JifunRecord record = new ShopData.JifunRecord();
            record.jifunTitle = "签到奖励积分";
            record.jifunZf = 1;
            record.jifunMoney = 5;
            user.jifunRecords.add(record);
        }
        MainActivity main = openMine();

        // Orders: 15 in two pages, then the end.
        tap(main, R.id.rl_all_order);
        NativeOrderActivity orders = (NativeOrderActivity) next(main);
        RecyclerView all = page(orders, "orderStatus", "");
        waitFor(() -> data(all).size() == 10);
        // The login ends meanwhile: the refused page can be asked again from the footer.
        ShopServer.data().tokens.remove(App.token);
        waitFor(() -> footer(all).equals("加载失败，点击重试"));
        ShopServer.data().tokens.put(App.token, USER);
        tap(row(all, 10));
        waitFor(() -> footer(all).equals("没有更多了") && data(all).size() == 15);

        // Favourites: 13 in two pages; the failed second page keeps the first.
        tap(main, R.id.mine_collect);
        CollectActivity collect = (CollectActivity) next(main);
        RecyclerView favourites = collect.findViewById(R.id.rv_collect);
        waitFor(() -> data(favourites).size() == 10);
        ShopServer.stop();
        try {
            waitFor(() -> footer(favourites).equals("加载失败，点击重试"));
        } finally {
            ShopServer.start();
        }
        assertEquals(10, data(favourites).size());
        tap(row(favourites, 10));
        waitFor(() -> footer(favourites).equals("没有更多了") && data(favourites).size() == 13);

        // Points: the second page fails while the server is away; a tap on the footer loads it.
        tap(main, R.id.mine_jifun_record);
        JifunRecordActivity points = (JifunRecordActivity) next(main);
        RecyclerView records = page(points, "jifunZf", "");
        waitFor(() -> data(records).size() == 10);
        ShopServer.stop();
        try {
            waitFor(() -> footer(records).equals("加载失败，点击重试"));
        } finally {
            ShopServer.start();
        }
        tap(row(records, 10));
        waitFor(() -> footer(records).equals("没有更多了") && data(records).size() == 13);
    }
}
