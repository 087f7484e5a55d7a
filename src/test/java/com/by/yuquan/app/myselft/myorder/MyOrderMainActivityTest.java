/*
 * Opens the order screens from the mine tab and checks the order numbers the lists show against
 * the stub server's `orders` array, filtered with the same rule. `MyOrderMainActivity` is started
 * twice: first as a menu, then from its own menu entry with the `notmenu` extra. That second
 * instance holds `MyOrderMainFragment`, whose pager shows the personal list at index 0 and
 * `MyTeamOrderFragment` at index 1; the team fragment has a status pager of its own. `expected()`
 * builds the wanted numbers from server state, and `shownSns` reads them from the adapter. Static
 * menu state is reset before each test, and `pause()` is called before a click that a click guard
 * could swallow.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderMainActivityTest extends AppTestBase {
    /**
     * Status filter for each team tab by index, where "all" means no status check; for example,
     * tab 2 keeps only orders whose status is "0".
     */
    private static final String[] TEAM_TAB_STATUS = {"all", "1", "0", "2"};

    @Before
    public void resetStatics() {
        // Both fields are static and would otherwise keep an earlier test's menu and platform
        // choice. `openMenu` waits for the menu to fill again from the server.
        MyOrderMainActivity.ORDER_MENU = new ArrayList();
        MyOrderMainActivity.ORDER_TYPE_INTO = "0";
    }

    /** Lets both click guards pass again: ButterKnife's waits for the looper, ClickUtils for 500 ms of wall time. */
    private static void pause() throws InterruptedException {
        // Advancing the looper clock releases the looper-based guard, while the real 600 ms sleep
        // covers the 500 ms wall-clock guard, which looper time does not move.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
    }

    @Test
    public void taokeInMenuOpensOrdersWithoutMenuPaged() throws Exception {
        MyOrderMainActivity menu = openMenu();
        String screen = screenText(menu.getWindow().getDecorView());
        // The menu must list three order kinds and must not list the fourth.
        assertTrue(screen, screen.contains("淘客订单") && screen.contains("商城订单") && screen.contains("本地生活订单") && !screen.contains("信用卡订单"));
        menu.findViewById(R.id.shangcheng_layout).performClick();
        Intent web = shadowOf(menu).getNextStartedActivity();
        assertEquals(AutoWebViewActivity1.class.getName(), web.getComponent().getClassName());
        // The mall entry opens the web screen with the page address as its `url` extra, not a
        // native screen.
        assertEquals("http://127.0.0.1/h5/mall_order", web.getStringExtra("url"));

        MyOrderMainActivity orders = openOrders(menu);
        // The `notmenu` instance has no menu entries, so this lookup finds nothing.
        assertNull(orders.findViewById(R.id.taoke_layout));
        MyOrderMainFragment main = mainFragment(orders);
        // The top tab strip has exactly two tabs, personal and team.
        assertEquals("我的订单\n团队订单\n", screenText(main.myorder_top_tablayout));
        List<String> mine = expected(o -> o.get("type").getAsInt() == 1);
        // Personal orders are the type-1 entries; the first page shows the first 10 of them.
        waitUntil(() -> shownSns(main.myorder_top_viewpager).equals(mine.subList(0, 10)));
        // Scrolling far past the end triggers loading of the next pages until every type-1 order
        // is listed in server order.
        listOf(main.myorder_top_viewpager).scrollBy(0, 100000);
        waitUntil(() -> shownSns(main.myorder_top_viewpager).equals(mine));
    }

    @Test
    public void teamSettledTabListsOnlySettledOrders() throws Exception {
        MyTeamOrderFragment team = openTeam();
        assertEquals("已结算", ((TextView) team.myteamorder_tablayout.getChildAt(1)).getText().toString());
        team.myteamorder_tablayout.getChildAt(1).performClick();
        // The second team tab keeps type-2 orders with status 1, and the fixture holds four of
        // them.
        waitUntil(() -> shownSns(team.myteamorder_viewpager).equals(expected(o -> o.get("type").getAsInt() == 2 && o.get("status").getAsInt() == 1)));
        assertEquals(4, shownSns(team.myteamorder_viewpager).size());
    }

    @Test
    public void choosingJdReloadsAllFourTeamTabs() throws Exception {
        MyTeamOrderFragment team = openTeam();
        // The first team load must finish before the filter popup opens, so each later comparison
        // reflects the platform choice.
        waitUntil(() -> shownSns(team.myteamorder_viewpager).equals(expected(o -> o.get("type").getAsInt() == 2)));
        pause();
        team.shaixuan_layout.performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        // The popup lists three platforms; index 1 is the one chosen here.
        assertEquals("淘宝\n京东\n拼多多\n", screenText(types));
        TextView jd = (TextView) types.getChildAt(1);
        jd.performClick();
        assertFalse(popup.isShowing());
        // The chosen entry is highlighted in the main color, and the popup closes.
        assertEquals(ContextCompat.getColor(jd.getContext(), R.color.main_color), jd.getCurrentTextColor());
        // The choice is kept in the static field as "2". That value is the `platform` number used
        // to filter the orders below.
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        for (int tab = 0; tab < 4; tab++) {
            team.myteamorder_tablayout.getChildAt(tab).performClick();
            final String status = TEAM_TAB_STATUS[tab];
            List<String> jdOrders = expected(o -> o.get("type").getAsInt() == 2 && o.get("platform").getAsInt() == 2
                    && ("all".equals(status) || o.get("status").getAsString().equals(status)));
            // Guards against an empty expectation, which an empty list would satisfy without any
            // reload happening.
            assertFalse(jdOrders.isEmpty());
            // Every one of the four tabs must show only platform-2 team orders with that tab's
            // status.
            waitUntil(() -> shownSns(team.myteamorder_viewpager).equals(jdOrders));
        }
    }

    @Test
    public void pickedDateListsThatDaysOrders() throws Exception {
        MyOrderMainFragment main = mainFragment(openOrders(openMenu()));
        waitUntil(() -> shownSns(main.myorder_top_viewpager).size() == 10);
        main.getView().findViewById(R.id.timeSearch_layout).performClick();
        assertEquals(View.VISIBLE, main.selectDate_layout.getVisibility());
        // `CalendarView` months count from 0, so month 5 is June; that is why the filter below
        // matches the "2024-06-03" prefix.
        pickDate(main.selectDate, 2024, 5, 3);
        assertEquals(View.GONE, main.selectDate_layout.getVisibility());
        List<String> day = expected(o -> o.get("type").getAsInt() == 1 && o.get("create_time").getAsString().startsWith("2024-06-03"));
        assertEquals(2, day.size());
        waitUntil(() -> shownSns(main.myorder_top_viewpager).equals(day));

        pause();
        // A number search after the date pick narrows the list to that single order.
        searchOrder(main, "20240605018101");
        waitUntil(() -> shownSns(main.myorder_top_viewpager).equals(Collections.singletonList("20240605018101")));
    }

    @Test
    public void orderNumberSearchOnTheShownTab() throws Exception {
        MyOrderMainFragment main = mainFragment(openOrders(openMenu()));
        waitUntil(() -> shownSns(main.myorder_top_viewpager).size() == 10);
        List<String> mine = expected(o -> o.get("type").getAsInt() == 1);
        String lastMine = mine.get(mine.size() - 1);
        // Searches on the personal tab for the last personal order number.
        searchOrder(main, lastMine);
        RecyclerView mineList = listOf(main.myorder_top_viewpager);
        waitUntil(() -> shownSns(mineList).equals(Collections.singletonList(lastMine)));

        main.myorder_top_tablayout.getChildAt(1).performClick();
        MyTeamOrderFragment team = teamOf(main);
        // Eight team orders show before any search on the team tab.
        waitUntil(() -> shownSns(team.myteamorder_viewpager).size() == 8);
        pause();
        searchOrder(main, lastMine);
        View teamList = listOf(team.myteamorder_viewpager);
        // The no-data view is a sibling of the list, so it is found through the list's parent.
        View noData = ((View) teamList.getParent()).findViewById(R.id.nomessage_layout);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, teamList.getVisibility());
        // The personal list keeps its one result, so the search acts only on the tab that is
        // shown.
        assertEquals(Collections.singletonList(lastMine), shownSns(mineList));
    }

    private MyOrderMainActivity openMenu() throws Exception {
        MainTabAcitivity start = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // The menu activity is opened only after the menu entries and all three platform types
        // have arrived from the server.
        waitUntil(() -> MyOrderMainActivity.ORDER_MENU.size() > 0 && MyOrderMainActivity.ORDER_TYPES.size() == 3);
        start.findViewById(R.id.tab_mine).performClick();
        start.findViewById(R.id.mine_order).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
    }

    private MyOrderMainActivity openOrders(MyOrderMainActivity menu) throws Exception {
        // Waits out the guards left by the click that opened the menu.
        pause();
        menu.findViewById(R.id.taoke_layout).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MyOrderMainActivity.class.getName(), intent.getComponent().getClassName());
        // The menu entry marks the new instance with `notmenu`, which is what gives it the
        // order-list layout.
        assertTrue(intent.getBooleanExtra("notmenu", false));
        return Robolectric.buildActivity(MyOrderMainActivity.class, intent).setup().get();
    }

    private MyTeamOrderFragment openTeam() throws Exception {
        MyOrderMainFragment main = mainFragment(openOrders(openMenu()));
        main.myorder_top_tablayout.getChildAt(1).performClick();
        // Gives the pager time to settle on the team page before its current item is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, main.myorder_top_viewpager.getCurrentItem());
        return teamOf(main);
    }

    private static MyOrderMainFragment mainFragment(MyOrderMainActivity orders) {
        return (MyOrderMainFragment) orders.getSupportFragmentManager().findFragmentById(R.id.myorder_content);
    }

    private static MyTeamOrderFragment teamOf(MyOrderMainFragment main) {
        // Takes the team fragment from the pager adapter at position 1, the page selected before
        // this call.
        return (MyTeamOrderFragment) ((FragmentStatePagerAdapter) main.myorder_top_viewpager.getAdapter()).getItem(1);
    }

    /**
     * Opens the search dialog, types the number into its edit field and confirms with the positive
     * button.
     */
    private static void searchOrder(MyOrderMainFragment main, String sn) {
        main.getView().findViewById(R.id.sousou_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(sn);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Fires the date listener as a tap on that day does. */
    private static void pickDate(CalendarView calendar, int year, int month, int day) throws Exception {
        // The date listener sits on the `CalendarView`'s private delegate, so two reflective reads
        // are needed to reach it.
        Field delegateField = CalendarView.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        Object delegate = delegateField.get(calendar);
        Field listenerField = delegate.getClass().getDeclaredField("mOnDateChangeListener");
        listenerField.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listenerField.get(delegate)).onSelectedDayChange(calendar, year, month, day);
    }

    /**
     * Keeps the server array's order, so list comparisons also check the display order.
     */
    private List<String> expected(Predicate<JsonObject> filter) {
        List<String> sns = new ArrayList<>();
        for (JsonElement order : server.state.getAsJsonArray("orders")) {
            if (filter.test(order.getAsJsonObject())) {
                sns.add(order.getAsJsonObject().get("order_sn").getAsString());
            }
        }
        return sns;
    }

    private static RecyclerView listOf(ViewPager pager) {
        // The order list inside whichever pager page is current.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.order_listview);
    }

    /** The order numbers the shown list's rows display, every row bound in turn. */
    private static List<String> shownSns(ViewPager pager) {
        return shownSns(listOf(pager));
    }

    /**
     * Creates and binds a new holder for each position instead of reading on-screen children, so
     * every item counts whatever the screen height. The "订单号：" label is stripped so that only the
     * number remains.
     */
    private static List<String> shownSns(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            sns.add(((TextView) holder.itemView.findViewById(R.id.order_sn)).getText().toString().replace("订单号：", ""));
        }
        return sns;
    }
}
