/*
 * Robolectric tests that drive the product page, the category page and the spec popup, then check
 * what reached the ShopServer data: favorites, cart lines, and the extras sent to the order
 * screen. The static helpers hold the shared steps. Views are laid out before any list row or
 * popup lookup, because unlaid-out lists have no child rows for find to reach. Each test waits
 * with waitFor for server replies before asserting. popup() fetches and lays out the latest
 * PopupWindow again on every call, because taps change its content.
 */
package com.ixmerex.unexpectedlystore.ui.commodity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.bean.ClassifyListBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ClassifyActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.OrderActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.adapter.ClassifyAdapter;
import com.ixmerex.unexpectedlystore.ui.login.activity.LoginActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommodityJobsTest extends ServerTest {

    /** Lays the view tree out on a 1080x1920 screen, so lists make their rows. */
    static View layout(View root) {
        // Width is fixed at 1080 while height may shrink to the content, up to 1920; the root is
        // then laid out at its measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The first shown view under root whose text is the given one. */
    static TextView withText(View root, String text) {
        // The cast holds because the predicate checks instanceof first, and equals needs the whole
        // text to match, not just part of it.
        return (TextView) find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The spec popup's view, laid out. */
    static View popup() {
        // Asserting isShowing makes a test fail when the latest popup is one that was already
        // dismissed rather than one just opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return layout(window.getContentView());
    }

    /** From the home tab's first brand row to the product page, loaded. */
    static CommodityActivity openProduct(MainActivity main) throws Exception {
        // The home tab is laid out first so that ll_card_view exists and has bounds when it is
        // tapped.
        layout(main.getWindow().getDecorView());
        tap(main.findViewById(R.id.ll_card_view));
        final CommodityActivity page = (CommodityActivity) next(main);
        // A non-empty product name means the product reply has been bound to the page.
        waitFor(() -> text(page, R.id.tv_commodity_name).length() > 0);
        return page;
    }

    @Test
    public void productPageFromHomeToCartAndBuyNow() throws Exception {
        MainActivity main = startApp();
        CommodityActivity page = openProduct(main);
        // The first brand's first card: the lamp.
        ShopData.Product lamp = ShopServer.data().product(page.getIntent().getStringExtra("id"));
        assertEquals("1001", lamp.id);
        assertEquals(lamp.productName, text(page, R.id.tv_commodity_name));
        // The counter is 1-based, so page index 0 reads "1/N" and setCurrentItem(1) below makes it
        // "2/N".
        assertEquals("1/" + lamp.imgList.size(), text(page, R.id.tv_commodity_img_sum));
        ViewPager images = page.findViewById(R.id.vp_commodity_img);
        assertEquals(lamp.imgList.size(), images.getAdapter().getCount());
        waitFor(() -> page.findViewById(R.id.iv_commodity_img).getVisibility() == View.VISIBLE);
        images.setCurrentItem(1);
        assertEquals("2/" + lamp.imgList.size(), text(page, R.id.tv_commodity_img_sum));
        // vp_behind holds exactly one page for this product.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_behind)).getAdapter().getCount());
        layout(page.getWindow().getDecorView());
        WebView detail = page.findViewById(R.id.wv_commodity_detail);
        // The page is laid out again before reading the HTML last loaded into the detail WebView,
        // which must contain the product's introduce text.
        assertTrue(shadowOf(detail).getLastLoadDataWithBaseURL().data.contains(lamp.introduce));

        // Logged out, buying asks for a login first.
        tap(page.findViewById(R.id.btn_now_buy));
        // Only the started intent is checked; the login screen itself is never run.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The login happens after the page has opened, so the later collect and cart taps run
        // under this user.
        loginAs("13900000000");
        ShopData.User user = ShopServer.data().user("13900000000");
        final View collect = page.findViewById(R.id.tv_collect);
        tap(collect);
        // Each tap on collect flips its selected state once the reply arrives: the first puts
        // lamp.id at index 0 of favorites, the second empties the list.
        waitFor(collect::isSelected);
        assertEquals(lamp.id, user.favorites.get(0));
        tap(collect);
        waitFor(() -> !collect.isSelected());
        assertTrue(user.favorites.isEmpty());

        // Sharing loads the picture first, then opens the (stand-in) share panel.
        tap(page.findViewById(R.id.iv_title_right));
        // A null latest toast means no toast, error or otherwise, was shown while sharing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Adding to the cart opens the spec popup; 原木色 + 大号, two of them.
        // 胡桃色 + 大号 is sold out, so 胡桃色 rules 大号 out.
        tap(page.findViewById(R.id.btn_add_shopping_cart));
        tap(withText(popup(), "胡桃色"));
        // With 胡桃色 chosen, 大号 is disabled; choosing 原木色 enables it again.
        assertFalse(withText(popup(), "大号").isEnabled());
        tap(withText(popup(), "原木色"));
        assertTrue(withText(popup(), "大号").isEnabled());
        tap(withText(popup(), "大号"));
        // A second tap keeps the choice.
        tap(withText(popup(), "大号"));
        assertTrue(((CheckBox) withText(popup(), "大号")).isChecked());
        // Sku 100102 is the combination chosen here, and the popup shows its price with a ¥
        // prefix.
        ShopData.Sku sku = ShopData.sku(lamp, "100102");
        assertEquals("¥" + sku.price, ((TextView) popup().findViewById(R.id.pop_commodity_price)).getText().toString());
        // One add raises the count from 1 to 2.
        tap(popup().findViewById(R.id.pop_commodity_add));
        assertEquals("2", ((TextView) popup().findViewById(R.id.pop_commodity_count)).getText().toString());
        tap(popup().findViewById(R.id.pop_commodity_shopping_cart));
        // The cart update comes back asynchronously, so the test waits before reading the first
        // cart line.
        waitFor(() -> !user.cart.isEmpty());
        assertEquals(sku.id, user.cart.get(0).pid);
        assertEquals(2, user.cart.get(0).num);

        // Buy now sends the sku id and the count as the string "2", with order_type order_now.
        tap(popup().findViewById(R.id.pop_commodity_buy));
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("order_now", order.getStringExtra("order_type"));
        assertEquals(sku.id, order.getStringExtra("product_bean"));
        assertEquals("2", order.getStringExtra("product_count"));
    }

    /** The names the grid of a category page shows, in order. */
    static List<String> gridNames(ClassifyActivity classify, int page) throws Exception {
        ViewPager pager = classify.findViewById(R.id.vp_classify_content);
        // The grid comes from the fragment that the pager adapter holds for that page.
        final RecyclerView grid = ((ClassifyAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_classify_detail);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        // Names are read from the adapter's data rather than from row views, so rows not yet laid
        // out still count.
        for (Object item : ((BaseQuickAdapter) grid.getAdapter()).getData()) {
            names.add(((ClassifyListBean) item).getProductName());
        }
        return names;
    }

    /**
     * Expected names keep the server's product order and include every product for which
     * inCategory(product.categoryId, categoryId) holds; the grids must show this same order.
     */
    static List<String> namesIn(String categoryId) {
        List<String> names = new ArrayList<>();
        for (ShopData.Product p : ShopServer.data().products) {
            if (ShopServer.data().inCategory(p.categoryId, categoryId)) {
                names.add(p.productName);
            }
        }
        return names;
    }

    @Test
    public void categoryTabsFromTheStoreTab() throws Exception {
        MainActivity main = startApp();
        tap(withText(main.getWindow().getDecorView(), main.getString(R.string.store)));
        final RecyclerView stores = main.findViewById(R.id.rv_store);
        waitFor(() -> stores.getAdapter().getItemCount() > 0);
        layout(main.getWindow().getDecorView());
        // The first store row opens the 家居 category page.
        tap(stores.getChildAt(0));
        ClassifyActivity classify = (ClassifyActivity) next(main);
        assertEquals("家居", text(classify, R.id.tv_title));

        ViewPager pager = classify.findViewById(R.id.vp_classify_content);
        waitFor(() -> pager.getAdapter() != null);
        layout(classify.getWindow().getDecorView());
        assertEquals(Arrays.asList("灯具", "收纳", "餐具"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));
        assertEquals(namesIn("3011"), gridNames(classify, 0));

        // Tapping a tab label in ps_classify_bar moves the pager to that tab, here index 1.
        tap(withText(classify.findViewById(R.id.ps_classify_bar), "收纳"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(namesIn("3012"), gridNames(classify, 1));

        // The page is laid out again so the second grid has child rows; getChildAt(1) is its
        // second row and matches namesIn("3012").get(1).
        layout(classify.getWindow().getDecorView());
        RecyclerView grid = ((ClassifyAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_classify_detail);
        tap(grid.getChildAt(1));
        Intent product = shadowOf(classify).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(namesIn("3012").get(1), ShopServer.data().product(product.getStringExtra("id")).productName);
    }

    /** The older product screen opens the spec popup from its spec row and from buy-now. */
    @Test
    public void olderProductScreenOpensTheSpecPopup() throws Exception {
        // Fully qualified names keep the older CommodityActivity apart from the imported one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.ixmerex.unexpectedlystore.ui.oldcommodity.activity.CommodityActivity.class).putExtra("id", "1031");
        Activity page = Robolectric.buildActivity(
                com.ixmerex.unexpectedlystore.ui.oldcommodity.activity.CommodityActivity.class, intent).setup().get();
        waitFor(() -> text(page, R.id.tv_commodity_name).length() > 0);
        tap(page.findViewById(R.id.rl_select_standard));
        popup();
        // The popup is dismissed so that popup() after buy-now fails unless buy-now opens a new
        // one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        tap(page.findViewById(R.id.btn_now_buy));
        popup();
        // On this screen buy-now only opens the popup and starts no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
    }

    @Test
    public void specPopupKeepsItsChoiceAndCountWithinTheLimit() throws Exception {
        // The soap of the home banner: one spec, at most 10 a time.
        loginAs("13900000000");
        ShopData.User user = ShopServer.data().user("13900000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("id", "1031");
        final CommodityActivity page = Robolectric.buildActivity(CommodityActivity.class, intent).setup().get();
        waitFor(() -> text(page, R.id.tv_commodity_name).length() > 0);

        tap(page.findViewById(R.id.rl_select_standard));
        // Minus at a count of 1 leaves it at 1.
        tap(popup().findViewById(R.id.pop_commodity_minus));
        assertEquals("1", text(popup(), R.id.pop_commodity_count));
        // Ten adds from 1 stop at 10; the last add is refused and shows the limit toast.
        for (int i = 0; i < 10; i++) {
            tap(popup().findViewById(R.id.pop_commodity_add));
        }
        assertEquals("10", text(popup(), R.id.pop_commodity_count));
        assertEquals("该商品限购10件", ShadowToast.getTextOfLatestToast());
        tap(withText(popup(), "标准"));

        // Closed and opened again, the popup shows what the page will send.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Reopening shows the kept count of 10 and the 标准 choice.
        tap(page.findViewById(R.id.rl_select_standard));
        assertEquals("10", text(popup(), R.id.pop_commodity_count));
        assertTrue(((CheckBox) withText(popup(), "标准")).isChecked());
        tap(popup().findViewById(R.id.pop_commodity_shopping_cart));
        waitFor(() -> !user.cart.isEmpty());
        assertEquals(10, user.cart.get(0).num);

        // Ten more would pass the limit: the server refuses them.
        tap(page.findViewById(R.id.btn_add_shopping_cart));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("该商品限购10件", ShadowToast.getTextOfLatestToast());
        assertEquals(10, user.cart.get(0).num);
    }
}
