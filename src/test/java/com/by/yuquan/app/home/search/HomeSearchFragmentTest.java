/*
 * Switches the main tab screen to search and checks search results against the test server's
 * goods. Config GOODS_LIST_STYLE picks the adapter, and an empty result shows the no-data view. A
 * pull-to-refresh fetches again, a row tap opens its goods page, and back finishes the screen.
 */
package com.by.yuquan.app.home.search;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.SearchRsultListAdapter1;
import com.by.yuquan.app.adapter.SearchRsultListAdapter2;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeSearchFragmentTest extends AppTestBase {

    /**
     * Waits until the home list has an adapter before tapping the search tab, so search starts
     * after the home load.
     */
    private MainTabAcitivity startOnSearchTab() throws Exception {
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        RecyclerView homeList = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.home_page)).getChildAt(0);
        waitUntil(() -> homeList.getAdapter() != null);
        activity.findViewById(R.id.tab_search).performClick();
        return activity;
    }

    /**
     * Typing the keyword and tapping search_quxiao_btn starts a query.
     */
    private static void search(MainTabAcitivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(keyword);
        activity.findViewById(R.id.search_quxiao_btn).performClick();
    }

    @Test
    public void searchListsOnlyMatchesInTheConfiguredStyleAndARowTapOpensItsGoodsPage() throws Exception {
        // Style "2" on the server config selects SearchRsultListAdapter2, whose rows carry
        // goods_old_price; the default gives SearchRsultListAdapter1 without it, as the second
        // test shows.
        server.state.getAsJsonObject("config").getAsJsonObject("SHOPINFO_PAGE_CONFIG").addProperty("GOODS_LIST_STYLE", "2");
        MainTabAcitivity activity = startOnSearchTab();
        RecyclerView list = activity.findViewById(R.id.search_result_listview);

        search(activity, "京东");
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(list.getAdapter() instanceof SearchRsultListAdapter2);
        assertEquals(2, list.getAdapter().getItemCount());
        // 6.45 is the smaller of 129 and the commission scaled by the rate.
        assertEquals("京东自营 无线蓝牙耳机降噪\n￥\n129\n￥199\n70元券\n预估赚￥6.45\n", screenText(list.getChildAt(0)));
        assertNotNull(list.getChildAt(0).findViewById(R.id.goods_old_price));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopJingDongInfoactivity.class.getName(), next.getComponent().getClassName());
        // The good's id arrives in the map as the Double 3.0, not an integer.
        assertEquals(3.0, ((HashMap) next.getSerializableExtra("good")).get("id"));
    }

    @Test
    public void noMatchShowsTheNoDataViewPullToRefreshReloadsAndBackFinishes() throws Exception {
        MainTabAcitivity activity = startOnSearchTab();
        RecyclerView list = activity.findViewById(R.id.search_result_listview);
        View nomessage = activity.findViewById(R.id.nomessage_layout);

        // A keyword that matches nothing still installs an adapter, with 0 items and the no-data
        // view shown.
        search(activity, "无此商品");
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, nomessage.getVisibility());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.nomessage_txt)).getText().toString());

        // A later search with results hides the no-data view again.
        search(activity, "蓝牙");
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, nomessage.getVisibility());
        assertTrue(list.getAdapter() instanceof SearchRsultListAdapter1);
        assertNull(list.getChildAt(0).findViewById(R.id.goods_old_price));
        assertTrue(screenText(list).contains("已售:3345"));

        // Renaming another good to match 蓝牙 on the server means only a real refetch can show two
        // rows.
        server.state.getAsJsonArray("goods").get(5).getAsJsonObject().addProperty("title", "京东 蓝牙电动牙刷");
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swiperefreshlayout))).onRefresh();
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(screenText(list).contains("京东 蓝牙电动牙刷"));

        activity.findViewById(R.id.titleBar_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
