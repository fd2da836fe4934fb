/*
 * Robolectric tests of the discovery (news) tab, run against the stub shop server. Each test
 * starts the app, opens the tab and waits until the shown pager page has loaded its list. It then
 * checks rows, paging, tab titles, the news web page and likes against ShopServer's data. Setup
 * and teardown reuse HomeJobsTest's hooks, so the banner carousel runs on that class's test clock
 * here too. news() gives the expected order, newsList() the loaded list and star() the title
 * icon's drawable. The second test changes the server's praise count and the user's praised set
 * through the app, then reads them back.
 */
package com.ixmerex.unexpectedlystore.ui.discovery;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.ServerTest;
import com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest;
import com.ixmerex.unexpectedlystore.ui.main.activity.H5Activity;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;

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
import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.scrollToEnd;
import static com.ixmerex.unexpectedlystore.ui.home.HomeJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiscoveryJobsTest extends ServerTest {

    /**
     * A fresh HomeJobsTest is enough because its clock is the static carousel field and the
     * scheduler hook is global to RxJava.
     */
    @Before
    public void freshApp() throws Exception {
        new HomeJobsTest().freshApp();
    }

    /**
     * Clears the global scheduler hook so a later test class gets RxJava's own computation
     * scheduler.
     */
    @After
    public void endApp() {
        new HomeJobsTest().endApp();
    }

    /** The news of a category, newest first, as the server lists them. */
    static List<ShopData.News> news(String category) {
        // Keeps only items whose showClass equals the category exactly, in server order before
        // sorting.
        List<ShopData.News> list = new ArrayList<>();
        for (ShopData.News n : ShopServer.data().news) {
            if (n.showClass.equals(category)) list.add(n);
        }
        // Sorts by createTime descending; List.sort is stable, so equal times keep server order
        // (times 5, 9, 7 become 9, 7, 5).
        list.sort(Comparator.comparingLong((ShopData.News n) -> n.createTime).reversed());
        return list;
    }

    /** Opens the discovery tab and returns the news list its shown tab holds, once loaded. */
    static RecyclerView newsList(MainActivity main, int rows) throws Exception {
        // Polls until the shown page's adapter holds exactly the given number of rows; a list that
        // already paged past that count keeps the wait going.
        waitFor(() -> {
            ViewPager pager = main.findViewById(R.id.discovery_view_pager);
            // The pager is null or has no adapter until the tab's page is built, and shown() needs
            // both, so those cases count as not ready.
            RecyclerView list = pager == null || pager.getAdapter() == null ? null : shown(pager).findViewById(R.id.recycler_view);
            return list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows;
        });
        // Looks the list up again, since the one found inside the lambda cannot leave it.
        return shown((ViewPager) main.findViewById(R.id.discovery_view_pager)).findViewById(R.id.recycler_view);
    }

    static int star(Activity h5) {
        // Robolectric's drawable shadow gives the resource the title bar's right icon was made
        // from; tests compare it with the platform's star on and off drawables.
        return shadowOf(((ImageView) h5.findViewById(R.id.iv_title_second_right)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newsCategoriesAreTabsWithPagedNewsLists() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rb_news).performClick();
        // The first page holds 10 rows; scrolling to the footer loads 2 more, and the footer then
        // reports the end with 12.
        RecyclerView list = newsList(main, 10);
        TabLayout tabs = main.findViewById(R.id.discovery_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("好物", tabs.getTabAt(0).getText().toString());
        assertEquals("设计", tabs.getTabAt(2).getText().toString());
        List<ShopData.News> good = news("61");
        View first = row(list, 0);
        assertEquals(good.get(0).titles, text(first, R.id.discovery_name));
        assertEquals(String.valueOf(good.get(0).clickNum), text(first, R.id.discovery_watch));
        assertEquals(String.valueOf(good.get(0).praiseNum), text(first, R.id.discovery_thumb_up));
        scrollToEnd(list, 12);
        assertEnd(list);
        assertEquals(12, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        tabs.getTabAt(1).select();
        // The second tab's category is expected to arrive whole in its first load.
        RecyclerView life = newsList(main, news("62").size());
        assertEquals(news("62").get(0).titles, text(row(life, 0), R.id.discovery_name));

        // The home banner of a news category opens its list in MagicActivity.
        main.findViewById(R.id.rb_choice).performClick();
        ViewPager banner = ((RecyclerView) main.findViewById(R.id.rv_brand)).findViewById(R.id.vp_banner);
        // Jumps to the fourth banner without animation so shown() finds it in place at once.
        banner.setCurrentItem(3, false);
        shown(banner).performClick();
        Activity magic = next(main);
        assertEquals("好物专栏", text(magic.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView magicList = magic.findViewById(R.id.recycler_view);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) magicList.getAdapter()).getData().size() == 10);
        assertEquals(good.get(1).titles, text(row(magicList, 1), R.id.discovery_name));
    }

    @Test
    public void newsPageShowsTheItemAndLikesItOnceLoggedIn() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.rb_news).performClick();
        ShopData.News item = news("61").get(0);
        row(newsList(main, 10), 0).performClick();
        // peek leaves the intent queued, so next(main) can still start the activity from it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.id, intent.getStringExtra("id"));
        Activity h5 = next(main);
        WebView web = h5.findViewById(R.id.web_view);
        // Logged out, the page address carries an empty token.
        assertEquals(ShopServer.API_BASE + "news/" + item.id + "?token=", shadowOf(web).getLastLoadedUrl());
        waitFor(() -> star(h5) == android.R.drawable.btn_star_big_off);

        // Logged out, a like is refused and nothing changes.
        h5.findViewById(R.id.iv_title_second_right).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(android.R.drawable.btn_star_big_off, star(h5));
        // The server's count is unchanged after the refused like.
        assertEquals(15, item.praiseNum);

        loginAs("13800000000");
        row(newsList(main, 10), 0).performClick();
        Activity liked = next(main);
        assertTrue(shadowOf((WebView) liked.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("?token=" + App.token));
        waitFor(() -> star(liked) == android.R.drawable.btn_star_big_off);
        liked.findViewById(R.id.iv_title_second_right).performClick();
        waitFor(() -> star(liked) == android.R.drawable.btn_star_big_on);
        // 15 plus the one like.
        assertEquals(16, item.praiseNum);
        assertTrue(ShopServer.data().user("13800000000").praised.contains(item.id));

        // Opened again it shows the like at once; sharing loads the picture and hands it on.
        row(newsList(main, 10), 0).performClick();
        Activity again = next(main);
        waitFor(() -> star(again) == android.R.drawable.btn_star_big_on);
        // The share icon; the test waits for its dialog to close.
        again.findViewById(R.id.iv_title_right).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
