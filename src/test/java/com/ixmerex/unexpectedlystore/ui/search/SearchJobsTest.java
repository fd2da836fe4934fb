/*
 * Robolectric tests of the search screen against the stub shop server, covering hot words, search
 * history kept in the app's database, paged results, the sort tabs, blank input and clearing
 * history. Each test opens search from the main screen, enters a word through the keyboard's
 * search action, then polls with waitFor until the results or history lists reach the expected
 * state. Expected result counts come from the server's own data through matches, so the tests
 * follow whatever products the stub holds.
 */
package com.ixmerex.unexpectedlystore.ui.search;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.bean.CommodityBean;
import com.ixmerex.unexpectedlystore.ui.commodity.activity.CommodityActivity;
import com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.ShopData;
import stubs.server.ShopServer;

import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.assertEnd;
import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.later;
import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.opened;
import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchJobsTest extends ServerTest {

    @Before
    public void freshApp() throws Exception {
        // A fresh HomeJobsTest instance lends its setup, so every search test starts from the same
        // app state as the home tests; endApp below is borrowed the same way.
        new HomeJobsTest().freshApp();
    }

    @After
    public void endApp() {
        new HomeJobsTest().endApp();
    }

    static Activity openSearch() throws Exception {
        Activity main = startApp();
        // The main screen's title icon starts the search activity, and next returns that started
        // screen.
        main.findViewById(R.id.iv_title_back).performClick();
        return next(main);
    }

    /** Types the word and presses the keyboard's search key; a moment passes after. */
    static void search(Activity search, String word) {
        EditText input = search.findViewById(R.id.search_input);
        input.setText(word);
        // Firing IME_ACTION_SEARCH on the box plays the keyboard's search key, the same path a
        // user takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        later();
    }

    /**
     * Reads each row's item_search_tv in adapter order; the hot and history lists both use this
     * row layout, so their order can be compared as plain lists.
     */
    static List<String> words(RecyclerView list) throws Exception {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            words.add(text(row(list, i), R.id.item_search_tv));
        }
        return words;
    }

    /** The products the results list holds. */
    @SuppressWarnings("unchecked")
    static List<CommodityBean> results(Activity search) {
        RecyclerView list = search.findViewById(R.id.rv_rank);
        // Before the first search rv_rank may not exist yet, so an empty list lets waitFor
        // conditions poll safely instead of failing on null.
        return list == null ? new ArrayList<>() : (List<CommodityBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps the sort tab and waits for the reloaded first page. */
    static List<CommodityBean> sortBy(Activity search, int tab) throws Exception {
        search.findViewById(tab).performClick();
        SwipeRefreshLayout refresh = search.findViewById(R.id.srl_rank);
        // A sort tab reloads the first page behind the swipe refresh, so the list is only read
        // once refreshing stops.
        waitFor(() -> !refresh.isRefreshing());
        return results(search);
    }

    /**
     * Copies, sorts and compares: the list passes only if it already is in comparator order.
     * List.sort is stable, so ties keep their places; sale counts 9, 9, 5 pass sales.reversed(),
     * while 5, 9, 9 fail it.
     */
    static void assertOrder(List<CommodityBean> list, Comparator<CommodityBean> by) {
        List<CommodityBean> sorted = new ArrayList<>(list);
        sorted.sort(by);
        assertEquals(sorted, list);
    }

    static int arrow(Activity search, int id) {
        // Gives the resource id the arrow's drawable was made from, so the tests can tell the up,
        // down and neutral mipmaps apart.
        return shadowOf(((ImageView) search.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int matches(String word) {
        int n = 0;
        for (ShopData.Product p : ShopServer.data().products) {
            ShopData.Shop s = ShopServer.data().shop(p.shopId);
            ShopData.Category c = ShopServer.data().category(p.categoryId);
            // A product matches when its name, its shop's name and its category's name, joined,
            // contain the word; a missing category adds nothing. A word found only in the shop
            // name still counts.
            if ((p.productName + s.shopName + (c == null ? "" : c.categoryName)).contains(word)) n++;
        }
        return n;
    }

    @Test
    public void searchShowsHotWordsSavesHistoryAndPagesResults() throws Exception {
        Activity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.search_hot_rv);
        waitFor(() -> hot.getAdapter() != null);
        assertEquals(ShopServer.data().hotWords, words(hot));
        assertFalse(search.findViewById(R.id.search_hisotry_rv).isShown());

        search(search, "手作");
        // The first page holds ten results; scrolling to the end must load exactly matches("手作")
        // rows in all, and row 12 lies on a later page.
        waitFor(() -> results(search).size() == 10);
        RecyclerView list = search.findViewById(R.id.rv_rank);
        assertEquals(results(search).get(0).getProductName(), text(row(list, 0), R.id.tv_name));
        scrollToEnd(list, matches("手作"));
        assertEnd(list);
        row(list, 12).performClick();
        assertEquals(results(search).get(12).getId(), opened(search, CommodityActivity.class).getStringExtra("id"));

        // Clearing the box shows the history; hot and history words search again, newest first.
        search.findViewById(R.id.search_clear).performClick();
        RecyclerView history = search.findViewById(R.id.search_hisotry_rv);
        waitFor(() -> history.isShown());
        assertEquals(List.of("手作"), words(history));
        // The test expects the third hot word to search "茶" and fill the box with it.
        row(hot, 2).performClick();
        later();
        waitFor(() -> results(search).size() == matches("茶"));
        assertEquals("茶", ((EditText) search.findViewById(R.id.search_input)).getText().toString());
        search.findViewById(R.id.search_clear).performClick();
        // History lists the newest search first.
        waitFor(() -> history.isShown() && words(history).equals(List.of("茶", "手作")));
        row(history, 1).performClick();
        later();
        waitFor(() -> results(search).size() == 10);
        search.findViewById(R.id.search_clear).performClick();
        // Searching a word already in history moves it to the front rather than adding a copy, so
        // the table still holds two rows.
        waitFor(() -> history.isShown() && words(history).equals(List.of("手作", "茶")));
        assertEquals(2, App.getDaoSession().getSearchHistoryBeanDao().count());
    }

    @Test
    public void sortTabsReloadInTheirOrderAndToggleTheDirection() throws Exception {
        Activity search = openSearch();
        search(search, "手作");
        waitFor(() -> results(search).size() == 10);
        String first = results(search).get(0).getId();
        Comparator<CommodityBean> sales = Comparator.comparingInt(CommodityBean::getSaleCounts);
        Comparator<CommodityBean> price = Comparator.comparingDouble(CommodityBean::getMinSalePrice);

        // The first tap on sales sorts high to low with the down arrow; a second tap turns it to
        // low to high with the up arrow.
        assertOrder(sortBy(search, R.id.ll_sales_volume), sales.reversed());
        assertEquals(R.mipmap.ic_home_bt_down, arrow(search, R.id.iv_sales_volume));
        assertOrder(sortBy(search, R.id.ll_sales_volume), sales);
        assertEquals(R.mipmap.ic_home_bt_up, arrow(search, R.id.iv_sales_volume));
        assertOrder(sortBy(search, R.id.ll_price), price.reversed());
        // Choosing price puts the sales arrow back to its neutral picture.
        assertEquals(R.mipmap.ic_home_bt, arrow(search, R.id.iv_sales_volume));
        assertOrder(sortBy(search, R.id.ll_price), price);
        // Back on sales, its last direction comes back.
        assertOrder(sortBy(search, R.id.ll_sales_volume), sales);
        assertEquals(R.mipmap.ic_home_bt_up, arrow(search, R.id.iv_sales_volume));
        // The synthesize tab brings back the order of the first search, so its first product
        // returns.
        assertEquals(first, sortBy(search, R.id.tv_synthesize).get(0).getId());
        assertEquals(R.mipmap.ic_home_bt, arrow(search, R.id.iv_sales_volume));
    }

    @Test
    public void anEmptyBoxSearchesNothingAndHistoryGoesOnlyAfterConfirming() throws Exception {
        Activity search = openSearch();
        search(search, "   ");
        // A word of only spaces opens no results fragment tagged "search" and saves no history.
        assertNull(((FragmentActivity) search).getSupportFragmentManager().findFragmentByTag("search"));
        assertEquals(0, App.getDaoSession().getSearchHistoryBeanDao().count());

        search(search, "茶");
        search(search, "咖啡");
        // Repeating "茶" leaves two history rows, with "茶" moved in front of "咖啡".
        search(search, "茶");
        waitFor(() -> results(search).size() == matches("茶"));
        search.findViewById(R.id.search_clear).performClick();
        RecyclerView history = search.findViewById(R.id.search_hisotry_rv);
        waitFor(() -> history.isShown() && words(history).equals(List.of("茶", "咖啡")));
        assertEquals(2, App.getDaoSession().getSearchHistoryBeanDao().count());

        search.findViewById(R.id.search_coupon_history_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定清空搜索历史吗？", text(dialog.getWindow().getDecorView(), R.id.tv_common_dialog_title));
        // The left button dismisses the dialog and keeps both history rows.
        dialog.findViewById(R.id.tv_common_dialog_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(history.isShown());
        assertEquals(2, App.getDaoSession().getSearchHistoryBeanDao().count());

        search.findViewById(R.id.search_coupon_history_delete).performClick();
        // The right button confirms, which hides the history list and empties the table.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_dialog_right).performClick();
        assertFalse(history.isShown());
        assertEquals(0, App.getDaoSession().getSearchHistoryBeanDao().count());
    }
}
