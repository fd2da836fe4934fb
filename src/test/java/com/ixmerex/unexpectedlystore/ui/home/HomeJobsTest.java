/*
 * Robolectric tests of the home tab's four pages (brands, stores, designers, points), plus helpers
 * that other test classes import. Before each test the RxJava computation scheduler is replaced by
 * the static TestScheduler carousel, so banner auto-advance moves only when a test calls
 * advanceTimeBy; after each test the hook is cleared. Each test starts the app and drives views by
 * clicks, scrolls, pulls and touch events, then compares what is shown with ShopServer.data().
 * Some tests change that data under the ShopServer.class lock before a refresh. opened() takes the
 * next started intent off Robolectric's queue, so each check uses up one activity start.
 */
package com.ixmerex.unexpectedlystore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.bean.BrandBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.ClassifyActivity;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.activity.BrandDetailActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.view.AlphabetIndex.IndexBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubs.server.ShopData;
import stubs.server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends ServerTest {

    /** The clock of the banners' auto-advance: it moves only when a test moves it. */
    public static TestScheduler carousel;

    /** The banners' auto-advance runs on the test's clock. */
    @Before
    public void freshApp() throws Exception {
        // A new scheduler per test starts its clock at zero and drops any work scheduled by an
        // earlier test.
        carousel = new TestScheduler();
        // Whatever computation scheduler is asked for, the hook hands back carousel.
        RxJavaHooks.setOnComputationScheduler(scheduler -> carousel);
    }

    @After
    public void endApp() {
        // Null removes the hook, restoring RxJava's default.
        RxJavaHooks.setOnComputationScheduler(null);
    }

    /** A moment passes (animations end; the next search is a newer one). */
    public static void later() {
        // Runs the main looper's tasks due within one second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls to the load-more footer until the list holds this many rows. */
    public static void scrollToEnd(RecyclerView list, int rows) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> {
            // The last adapter position is the load-more footer; showing it asks for the next page
            // on each poll.
            list.scrollToPosition(adapter.getItemCount() - 1);
            // At least, not exactly, since a page can add more rows than asked for.
            return adapter.getData().size() >= rows;
        });
    }

    /** Waits until the list's footer says the end is reached. */
    public static void assertEnd(RecyclerView list) throws Exception {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        waitFor(() -> {
            // Scrolling first makes the footer laid out, so a view holder exists for it.
            list.scrollToPosition(adapter.getItemCount() - 1);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
            // The footer's item view is a TextView; the end is reached once it shows this text.
            return footer != null && "没有更多了".equals(((TextView) footer.itemView).getText().toString());
        });
    }

    /** Pulls the list down as the user does to refresh it. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is private, and setRefreshing alone does not call it, so reflection calls
        // it as a user's pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Sets the spinner first so the layout is in the same state as after a real pull.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The page the pager shows (once it has scrolled there). */
    public static View shown(ViewPager pager) throws Exception {
        // Before layout every page's left edge is 0, so the match below would pick the wrong
        // child.
        waitFor(() -> pager.getWidth() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Children are not kept in page order, so the page is found by position: page n starts
            // at n times (width plus margin). With width 480, margin 0 and current item 2, that is
            // the child whose left is 960.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The address of the picture the image view was given. */
    public static Object picture(View image) throws Exception {
        // The image view's tag holds the image request; its private model field is the source it
        // loads.
        Object request = image.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** Shows the home tab's page at this index, as a swipe does. */
    static void page(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.vp_main_content)).setCurrentItem(index);
    }

    /**
     * Selection state of each indicator dot, in child order; exactly one true marks the current
     * banner.
     */
    static List<Boolean> dots(LinearLayout dots) {
        List<Boolean> selected = new ArrayList<>();
        for (int i = 0; i < dots.getChildCount(); i++) {
            selected.add(dots.getChildAt(i).isSelected());
        }
        return selected;
    }

    public static Intent opened(Activity from, Class<?> type) {
        // Unlike peek, this removes the intent, so the next check sees the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static List<JsonObject> group(List<JsonObject> all, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            // Every object needs the key as a primitive; matches keep their order in all.
            if (value.equals(o.get(key).getAsString())) list.add(o);
        }
        return list;
    }

    /**
     * The shop's products in server order, which the brand rows and the detail grid are expected
     * to follow.
     */
    static List<ShopData.Product> productsOf(String shopId) {
        List<ShopData.Product> list = new ArrayList<>();
        for (ShopData.Product p : ShopServer.data().products) {
            if (p.shopId.equals(shopId)) list.add(p);
        }
        return list;
    }

    @Test
    public void brandPageShowsBannersRecommendationsAndPagedBrands() throws Exception {
        MainActivity main = startApp();
        ShopData data = ShopServer.data();
        RecyclerView brands = main.findViewById(R.id.rv_brand);
        ViewPager banner = main.findViewById(R.id.vp_banner);
        // Five banners, the first selected before the clock moves.
        assertEquals(List.of(true, false, false, false, false), dots(main.findViewById(R.id.ll_bottom_selector)));
        assertTrue(banner.getHeight() > 0);
        // Moves the test clock past the auto-advance interval; later() then lets the pager's
        // scroll settle.
        carousel.advanceTimeBy(5, TimeUnit.SECONDS);
        later();
        assertEquals(List.of(false, true, false, false, false), dots(main.findViewById(R.id.ll_bottom_selector)));
        shown(banner).performClick();
        assertEquals("301", opened(main, ClassifyActivity.class).getStringExtra("id"));

        // The recommendation list is the second child of the banner's grandparent.
        RecyclerView recommend = (RecyclerView) ((ViewGroup) banner.getParent().getParent()).getChildAt(1);
        assertEquals(group(data.layouts, "layoutGroup", "index_layout_one").size(), recommend.getAdapter().getItemCount());
        row(recommend, 1).performClick();
        assertEquals("1006", opened(main, CommodityActivity.class).getStringExtra("id"));

        // Each brand row: the title above the first only, the brand's own products and no others.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) brands.getAdapter();
        // The first page holds 15 shops.
        assertEquals(15, adapter.getData().size());
        int[] cards = {R.id.ll_card_view, R.id.ll_card_view2, R.id.ll_card_view3};
        int[] names = {R.id.tv_commodity_name_1, R.id.tv_commodity_name_2, R.id.tv_commodity_name_3};
        for (int i = 0; i < 15; i++) {
            View v = row(brands, i);
            ShopData.Shop shop = data.shops.get(i);
            List<ShopData.Product> products = productsOf(shop.id);
            assertEquals("『" + shop.shopName + "』", text(v, R.id.tv_brand_name));
            assertEquals(i == 0, v.findViewById(R.id.tv_brand_title).isShown());
            for (int c = 0; c < 3; c++) {
                // A card is shown only while the shop has a product for it: with 2 products, cards
                // 0 and 1 show and card 2 is hidden. The message names the shop and card if this
                // fails.
                assertEquals(shop.shopName + c, c < products.size(), v.findViewById(cards[c]).isShown());
                if (c < products.size()) assertEquals(products.get(c).productName, text(v, names[c]));
            }
        }
        View first = row(brands, 0);
        first.findViewById(R.id.ll_card_view2).performClick();
        assertEquals(productsOf(data.shops.get(0).id).get(1).id, opened(main, CommodityActivity.class).getStringExtra("id"));
        first.findViewById(R.id.iv_content).performClick();
        assertEquals(data.shops.get(0).id, opened(main, BrandDetailActivity.class).getStringExtra("id"));

        // 15 plus the second page's 2 gives 17, after which the footer reports the end.
        scrollToEnd(brands, 17);
        assertEquals(data.shops.get(16).shopName, ((BrandBean) adapter.getData().get(16)).getShopName());
        assertEnd(brands);
        assertEquals(17, adapter.getData().size());
    }

    @Test
    public void refreshShowsTheNewBannersAndRecommendations() throws Exception {
        MainActivity main = startApp();
        ShopData data = ShopServer.data();
        ViewPager banner = main.findViewById(R.id.vp_banner);
        LinearLayout dots = main.findViewById(R.id.ll_bottom_selector);
        RecyclerView recommend = (RecyclerView) ((ViewGroup) banner.getParent().getParent()).getChildAt(1);
        // A deep copy, so the edits below leave the first banner untouched.
        JsonObject added = data.banners.get(0).deepCopy();
        // The same lock the other readers of the server's data take around it.
        synchronized (ShopServer.class) {
            // With sort 0 the new banner is expected first after the refresh, as the picture check
            // below confirms.
            added.addProperty("sort", 0);
            added.addProperty("bannersImg", ShopServer.API_BASE + "img/banner_new.png");
            added.addProperty("clickParameter", "1002");
            data.banners.add(added);
            group(data.layouts, "layoutGroup", "index_layout_one").get(0).addProperty("clickParameter", "1003");
        }
        pull(main.findViewById(R.id.srl));
        // Five banners plus the added one give six dots.
        waitFor(() -> dots.getChildCount() == 6);
        assertEquals(List.of(true, false, false, false, false, false), dots(dots));
        assertEquals(added.get("bannersImg").getAsString(), picture(shown(banner)));
        shown(banner).performClick();
        assertEquals("1002", opened(main, CommodityActivity.class).getStringExtra("id"));
        row(recommend, 0).performClick();
        assertEquals("1003", opened(main, CommodityActivity.class).getStringExtra("id"));
        // The sixth page selects only the last dot.
        banner.setCurrentItem(5);
        assertEquals(List.of(false, false, false, false, false, true), dots(dots));

        // With one banner its only dot stays selected while the pager moves on.
        synchronized (ShopServer.class) {
            // Keeps only the added banner.
            data.banners.removeIf(b -> b != added);
        }
        pull(main.findViewById(R.id.srl));
        waitFor(() -> dots.getChildCount() == 1);
        // The pager still moves on the clock, but the single dot stays selected.
        carousel.advanceTimeBy(5, TimeUnit.SECONDS);
        later();
        assertEquals(List.of(true), dots(dots));
    }

    @Test
    public void brandDetailShowsTheShopAndItsProducts() throws Exception {
        MainActivity main = startApp();
        ShopData.Shop shop = ShopServer.data().shops.get(1);
        List<ShopData.Product> products = productsOf(shop.id);
        row(main.findViewById(R.id.rv_brand), 1).findViewById(R.id.iv_content).performClick();
        Activity detail = next(main);
        RecyclerView grid = detail.findViewById(R.id.rv_brand_detail);
        // One extra item for the shop header above the products.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == products.size() + 1);
        assertEquals(shop.shopName, text(grid, R.id.tv_brand_detail_title));
        assertEquals(shop.introduce, text(grid, R.id.tv_brand_detail_info));
        View last = row(grid, products.size() - 1);
        assertEquals(products.get(products.size() - 1).productName, text(last, R.id.tv_commodity_name));
        last.performClick();
        assertEquals(products.get(products.size() - 1).id, opened(detail, CommodityActivity.class).getStringExtra("id"));
        detail.findViewById(R.id.iv_title_right).performClick();
        // Lets the share action's work run before going back.
        later();
        detail.findViewById(R.id.rl_title_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void storePageOpensTheCategoryOfATappedImage() throws Exception {
        MainActivity main = startApp();
        List<JsonObject> stores = group(ShopServer.data().layouts, "layoutGroup", "index_navigation_shopclass");
        // Page 1 of the home pager is the store page.
        page(main, 1);
        RecyclerView list = main.findViewById(R.id.rv_store);
        waitFor(() -> list.getAdapter().getItemCount() == stores.size());
        // The image is loaded from the layout entry's layoutImg address.
        assertEquals(stores.get(2).get("layoutImg").getAsString(), picture(row(list, 2).findViewById(R.id.iv_store_content)));
        row(list, 2).performClick();
        Intent open = opened(main, ClassifyActivity.class);
        assertEquals(stores.get(2).get("clickParameter").getAsString(), open.getStringExtra("id"));
        assertEquals(stores.get(2).get("showTitle").getAsString(), open.getStringExtra("title"));
    }

    @Test
    public void designerPageIsSortedWithALetterIndexAndOpensTheDesigner() throws Exception {
        ShopData data = ShopServer.data();
        ShopData.Designer second = new ShopData.Designer();
        second.did = "208";
        second.designerName = "艾米";
        second.firstLetter = "A";
        // Adding a designer and reversing the list makes server order differ from the expected
        // sorted order, so the check below needs the app's own sort.
        data.designers.add(second);
        Collections.reverse(data.designers);
        MainActivity main = startApp();
        page(main, 2);
        RecyclerView list = main.findViewById(R.id.designer_rv);
        // Eight rows, the added designer included.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        // Coming back to the page later loads nothing twice.
        page(main, 0);
        // If switching away and back loaded again, the rows read below would no longer be these 8.
        page(main, 2);

        List<String> names = new ArrayList<>();
        List<String> heads = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            View v = row(list, i);
            names.add(text(v, R.id.designer_name));
            // A hidden head means the row shares its letter with the row above, as the second A
            // does.
            heads.add(v.findViewById(R.id.designer_head).isShown() ? text(v, R.id.designer_head) : "");
        }
        assertEquals(List.of("艾米", "安然", "白露", "陈默", "林夕", "王一", "Zoe", "7号工作室"), names);
        assertEquals(List.of("A", "", "B", "C", "L", "W", "Z", "#"), heads);

        // Touching L on the A-Z,# index puts the first L designer at the top.
        row(list, 0);
        IndexBar bar = main.findViewById(R.id.index_bar);
        // The index has 27 cells, A to Z plus #, sharing the height inside the padding.
        float cell = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / 27f;
        // 11.5 cells down is the middle of the twelfth cell, L, counting A as cell 0. With an
        // inner height of 540 and no padding a cell is 20, so the touch lands at y 230.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f,
                bar.getPaddingTop() + cell * 11.5f, 0));
        assertTrue(main.findViewById(R.id.tv_letter).isShown());
        assertEquals("L", text(bar.getRootView(), R.id.tv_letter));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // Position 4 is the first L name in the sorted list.
        waitFor(() -> manager.findFirstVisibleItemPosition() == 4);
        // Lifting the finger hides the letter bubble.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f,
                bar.getPaddingTop() + cell * 11.5f, 0));
        assertFalse(main.findViewById(R.id.tv_letter).isShown());

        row(list, 4).findViewById(R.id.designer_layout).performClick();
        Activity detail = next(main);
        // Row 4's designer is expected to be the server's designer 204.
        ShopData.Designer designer = data.designer("204");
        List<ShopData.Product> products = new ArrayList<>();
        for (ShopData.Product p : data.products) {
            if (designer.did.equals(p.designerId)) products.add(p);
        }
        RecyclerView grid = detail.findViewById(R.id.recycler_view);
        // One extra item for the designer header.
        waitFor(() -> grid.getAdapter().getItemCount() == products.size() + 1);
        assertEquals(designer.designerName, text(grid, R.id.designer_name));
        assertEquals(designer.content, text(grid, R.id.designer_description));
        View item = row(grid, 1);
        assertEquals(products.get(1).productName, text(item, R.id.tv_name));
        item.performClick();
        assertEquals(products.get(1).id, opened(detail, CommodityActivity.class).getStringExtra("id"));
    }

    @Test
    public void pointsPageListsPagedPointsProductsAlsoFromItsBanner() throws Exception {
        MainActivity main = startApp();
        List<ShopData.Product> jifun = new ArrayList<>();
        for (ShopData.Product p : ShopServer.data().products) {
            // The points products, in server order.
            if (p.categoryId.equals("jifun1000000001")) jifun.add(p);
        }
        page(main, 3);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // The points list has its own banner header with five dots.
        assertEquals(5, ((LinearLayout) list.findViewById(R.id.ll_bottom_selector)).getChildCount());
        View first = row(list, 0);
        int points = Integer.MAX_VALUE;
        // The price shown is the cheapest SKU's points: SKUs of 300 and 200 show "200 积分".
        for (ShopData.Sku k : jifun.get(0).skus) points = Math.min(points, k.jifun);
        assertEquals(jifun.get(0).productName, text(first, R.id.tv_name));
        assertEquals(points + " 积分", text(first, R.id.tv_price));
        // 10 rows, plus 2 from the second page.
        scrollToEnd(list, 12);
        assertEnd(list);
        assertEquals(12, adapter.getData().size());
        row(list, 11).performClick();
        assertEquals(jifun.get(11).id, opened(main, CommodityActivity.class).getStringExtra("id"));

        // The brand page's points banner opens the same list in MagicActivity.
        page(main, 0);
        ViewPager banner = ((RecyclerView) main.findViewById(R.id.rv_brand)).findViewById(R.id.vp_banner);
        // The third banner opens the points list.
        banner.setCurrentItem(2, false);
        shown(banner).performClick();
        Activity magic = next(main);
        assertEquals("积分兑换", text(magic.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView magicList = magic.findViewById(R.id.recycler_view);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) magicList.getAdapter()).getData().size() == 10);
        assertEquals(jifun.get(0).productName, text(row(magicList, 0), R.id.tv_name));
    }
}
