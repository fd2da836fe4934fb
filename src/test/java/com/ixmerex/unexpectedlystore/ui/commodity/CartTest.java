/*
 * Drives the cart screens end to end against the test server, checking both what the screen shows
 * and what the server stored for the test account. Helpers find a cart row by its text, list row
 * names from the adapter's mixed shop and goods items, look up a server cart item by product id,
 * and open the cart tab after logging in. Any change to server data must come before the app loads
 * the cart, because the screen shows only what it fetched. Totals come from the listed prices:
 * lamp 199, cup 39, cookies 36.
 */
package com.ixmerex.unexpectedlystore.ui.commodity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.bean.ShoppingCartListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.OrderActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ShoppingCartActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ShopData;
import stubs.server.ShopServer;

import static com.ixmerex.unexpectedlystore.ui.commodity.CommodityJobsTest.layout;
import static com.ixmerex.unexpectedlystore.ui.commodity.CommodityJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends ServerTest {

    /** The cart row (shop or goods) that shows the text, laid out. */
    static View row(Activity activity, String text) {
        // Lays the window out first so the list has bound its row views and withText can find the
        // text.
        layout(activity.getWindow().getDecorView());
        RecyclerView list = activity.findViewById(R.id.rv_shopping_cart);
        View view = withText(list, text);
        // Climbs from the matched text view to the list's direct child, which is the whole row;
        // the text must lie inside the list.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Shop names and goods names as the cart lists them. */
    static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_shopping_cart);
        List<String> rows = new ArrayList<>();
        // Adapter data mixes shop beans and goods beans in display order, each shop followed by
        // its goods; anything not a shop bean is read as a goods bean.
        for (Object item : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            rows.add(item instanceof ShoppingCartListBean ? ((ShoppingCartListBean) item).getShopName()
                    : ((ShoppingCartListBean.CartProductsBean) item).getProductName());
        }
        return rows;
    }

    /**
     * Returns null once the product is gone from the server cart, which the delete checks rely on.
     */
    static ShopData.CartItem item(ShopData.User user, String pid) {
        for (ShopData.CartItem c : user.cart) {
            if (c.pid.equals(pid)) {
                return c;
            }
        }
        return null;
    }

    /** Opens the cart tab and waits for the given number of rows (shops + goods). */
    static MainActivity cartTab(String account, final int rows) throws Exception {
        // Login comes before startApp so the app's first requests carry the token.
        loginAs(account);
        final MainActivity main = startApp();
        tap(main.findViewById(R.id.rb_discount));
        // The count includes shop rows: three shops and three goods give 6.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_shopping_cart)).getAdapter().getItemCount() == rows);
        return main;
    }

    @Test
    public void cartTabChecksCountsDeletesAndSettles() throws Exception {
        final MainActivity main = cartTab("13800000000", 6);
        final ShopData.User user = ShopServer.data().user("13800000000");
        assertEquals(Arrays.asList("素木家居", "手作原木台灯", "拾光陶艺", "手作粗陶茶杯", "小城烘焙", "手作黄油曲奇"), rows(main));
        // Checked: lamp 199 x1 and cup 39 x2; the cookies (36 x3) are not.
        assertEquals("¥277.0", text(main, R.id.tv_sum));
        // Counts checked goods lines, not pieces: two lines, though three pieces.
        assertEquals("(2)", text(main, R.id.tv_settlement_count));

        // Checking the cookies adds 3 x 36 = 108, so 277 + 108 = 385, and the server item becomes
        // checked.
        tap(row(main, "手作黄油曲奇").findViewById(R.id.cb_commodity_select));
        waitFor(() -> text(main, R.id.tv_settlement_count).equals("(3)"));
        assertEquals(1, item(user, "101701").ischeck);
        assertEquals("¥385.0", text(main, R.id.tv_sum));

        // Unchecking the shop unchecks its only good, the lamp: 385 - 199 = 186.
        tap(row(main, "素木家居").findViewById(R.id.cb_shopping_cart));
        waitFor(() -> text(main, R.id.tv_settlement_count).equals("(2)"));
        assertEquals(0, item(user, "100101").ischeck);
        assertEquals("¥186.0", text(main, R.id.tv_sum));

        tap(main.findViewById(R.id.iv_all_select));
        waitFor(() -> text(main, R.id.tv_settlement_count).equals("(3)"));
        assertEquals(1, item(user, "100101").ischeck);

        // One more cup adds 39 to 385, giving 424, and the server count goes from 2 to 3.
        tap(row(main, "手作粗陶茶杯").findViewById(R.id.pop_commodity_add));
        waitFor(() -> text(main, R.id.tv_sum).equals("¥424.0"));
        assertEquals(3, item(user, "100601").num);
        assertEquals("3", text(row(main, "手作粗陶茶杯"), R.id.pop_commodity_count));

        // Edit mode: mark the cookies and delete them.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_title_right).getVisibility());
        // The title-right button toggles edit mode: the delete bar replaces the sum bar, and a
        // second tap restores it.
        tap(main.findViewById(R.id.tv_title_right));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_delete_action).getVisibility());
        tap(row(main, "手作黄油曲奇").findViewById(R.id.cb_commodity_select));
        tap(main.findViewById(R.id.tv_delete));
        // Deleting a shop's only good removes its shop row too, so 6 rows drop to 4.
        waitFor(() -> rows(main).size() == 4);
        assertEquals(null, item(user, "101701"));
        tap(main.findViewById(R.id.tv_title_right));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_sum_content).getVisibility());

        // Settling opens the order with the two checked goods of the cart.
        tap(main.findViewById(R.id.rl_settlement_action));
        // next() builds the order activity from the intent the cart screen started.
        final OrderActivity order = (OrderActivity) next(main);
        waitFor(() -> text(order, R.id.order_commodity_piece).equals("共2件"));
    }

    /** Whether the check icon of the view shows checked. */
    static boolean checked(View icon) {
        // Compares the resource the icon's drawable was created from with the checked image,
        // through Robolectric's shadow.
        return shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId() == R.mipmap.ic_shoppingcart_payment_select;
    }

    @Test
    public void totalsCountCheckedGoodsAndShopChecksFollowTheirGoods() throws Exception {
        ShopData.CartItem bag = new ShopData.CartItem();
        bag.pid = "103301";
        bag.num = 2;
        bag.ischeck = 1;
        // Added to the server data before the app starts so the first cart load includes it; with
        // its shop row the cart grows from 6 rows to 8.
        ShopServer.data().user("13800000000").cart.add(bag);
        final MainActivity main = cartTab("13800000000", 8);
        // Money of the checked goods (lamp 199, cups 2 x 39), points of the bags (2 x 100); the
        // cookies are not checked. A good without price shows its points only.
        assertEquals("¥277.0", text(main, R.id.tv_sum));
        // Points count only checked goods: 2 bags x 100 = 200; the count (3) is lamp, cups and
        // bags.
        assertEquals("200", text(main, R.id.tv_sum_integral));
        assertEquals("(3)", text(main, R.id.tv_settlement_count));
        assertEquals(View.GONE, row(main, "帆布环保袋").findViewById(R.id.tv_commodity_price).getVisibility());
        assertEquals("积分：100", text(row(main, "帆布环保袋"), R.id.tv_commodity_jifun));
        assertFalse(checked(main.findViewById(R.id.iv_all_select)));

        // Checking a shop's last unchecked good checks its shop too.
        assertFalse(checked(row(main, "小城烘焙").findViewById(R.id.cb_shopping_cart)));
        tap(row(main, "手作黄油曲奇").findViewById(R.id.cb_commodity_select));
        waitFor(() -> text(main, R.id.tv_settlement_count).equals("(4)"));
        assertTrue(checked(row(main, "小城烘焙").findViewById(R.id.cb_shopping_cart)));
        assertTrue(checked(main.findViewById(R.id.iv_all_select)));

        // With all checked, the all button unchecks all: nothing to settle.
        tap(main.findViewById(R.id.iv_all_select));
        // Unchecking all zeroes money and points and disables settling; the loop confirms the
        // server cleared every item.
        waitFor(() -> text(main, R.id.tv_settlement_count).equals("(0)"));
        assertEquals("¥0.0", text(main, R.id.tv_sum));
        assertEquals("0", text(main, R.id.tv_sum_integral));
        assertFalse(main.findViewById(R.id.rl_settlement_action).isEnabled());
        for (ShopData.CartItem c : ShopServer.data().user("13800000000").cart) {
            assertEquals(0, c.ischeck);
        }
    }

    @Test
    public void countStaysWithinOneAndTheLimit() throws Exception {
        ShopData.User user = ShopServer.data().user("13800000000");
        // Set to the limit before the cart loads: 199 + 10 x 39 = 589.
        item(user, "100601").num = 10;
        final MainActivity main = cartTab("13800000000", 6);
        assertEquals("¥589.0", text(main, R.id.tv_sum));

        // Minus on a count of 1 is a harmless mistake: nothing is asked of the server.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(row(main, "手作原木台灯").findViewById(R.id.pop_commodity_minus));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("1", text(row(main, "手作原木台灯"), R.id.pop_commodity_count));

        // Plus past the product's limit (10) is refused by the server; count and total stay.
        tap(row(main, "手作粗陶茶杯").findViewById(R.id.pop_commodity_add));
        // The refusal shows as a toast with the server's message; the wait ends once it appears.
        waitFor(() -> "该商品限购10件".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, item(user, "100601").num);
        assertEquals("10", text(row(main, "手作粗陶茶杯"), R.id.pop_commodity_count));
        assertEquals("¥589.0", text(main, R.id.tv_sum));
    }

    @Test
    public void cartScreenFromProductPageEmptiesAndGoesBackHome() throws Exception {
        loginAs("13800000000");
        // CommodityJobsTest.openProduct opens a product page from the home screen.
        CommodityActivity page = CommodityJobsTest.openProduct(startApp());
        tap(page.findViewById(R.id.tv_shopping_cart));
        final ShoppingCartActivity cart = (ShoppingCartActivity) next(page);
        waitFor(() -> rows(cart).size() == 6);
        assertEquals("购物车", text(cart, R.id.tv_title));

        tap(cart.findViewById(R.id.tv_title_right));
        assertEquals("完成", text(cart, R.id.tv_title_right));
        // Select-all in edit mode followed by delete empties both the screen and the server cart.
        tap(cart.findViewById(R.id.iv_delete_all_select));
        tap(cart.findViewById(R.id.tv_delete));
        waitFor(() -> rows(cart).isEmpty());
        assertTrue(ShopServer.data().user("13800000000").cart.isEmpty());
        // Laid out again so the empty view can be found by its text and isShown reflects it.
        layout(cart.getWindow().getDecorView());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottom).getVisibility());

        // The empty cart offers a way back to the home tab.
        View goShopping = withText(cart.getWindow().getDecorView(), "去逛逛");
        assertTrue(goShopping.isShown());
        tap(goShopping);
        // Peeking leaves the intent queued, so next(cart) below still starts it.
        Intent home = shadowOf(cart).peekNextStartedActivity();
        assertEquals("home", home.getStringExtra("index"));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MainActivity main = (MainActivity) next(cart);
        // The "home" extra with CLEAR_TOP lands on the home tab, whose button rb_choice is
        // checked.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_choice)).isChecked());
    }
}
