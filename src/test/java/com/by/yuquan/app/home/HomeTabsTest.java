/*
 * Starts the main tab screen and checks that the home and brand tabs render goods fetched from the
 * test server, that the novel tab holds a YmWebView, and that tapping home rows opens the goods
 * page the row's type selects.
 */
package com.by.yuquan.app.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.iBookStar.views.YmWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabsTest extends AppTestBase {

    @Test
    public void startShowsServerGoodsInHomeAndBrandTabsAndTheNovelStore() throws Exception {
        // Renaming the first good before start lets the brand text prove it came from the server.
        server.state.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("title", "服务器上的短袖T恤");
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        FrameLayout home = activity.findViewById(R.id.home_page);
        // The list is the first child of the home container.
        RecyclerView homeList = (RecyclerView) home.getChildAt(0);
        waitUntil(() -> homeList.getChildCount() > 0);

        assertEquals(6, homeList.getAdapter().getItemCount());
        // good 1: coupon price 19.9 against commission 6.5 x taobaRate 0.5: the smaller, 3.25
        String homeText = screenText(home);
        assertTrue(homeText, homeText.contains("19.9\n20元券\n预估赚￥3.25"));

        activity.findViewById(R.id.tab_brand).performClick();
        FrameLayout brand = activity.findViewById(R.id.brand_page);
        RecyclerView brandList = (RecyclerView) brand.getChildAt(0);
        // The brand tab loads only after its tab is tapped, so it needs its own wait.
        waitUntil(() -> brandList.getChildCount() > 0);
        String brandText = screenText(brand);
        // One brand row reads title, sold count, currency sign, coupon price, original price,
        // coupon and estimated earnings.
        assertTrue(brandText, brandText.contains("服务器上的短袖T恤\n已售:1523\n￥\n19.9\n39.9\n20元券\n预估赚￥3.25"));

        assertTrue(((FrameLayout) activity.findViewById(R.id.novel_page)).getChildAt(0) instanceof YmWebView);
    }

    @Test
    public void homeRowTapOpensTheGoodsPageOfItsType() throws Exception {
        // Changes the type of the good at index 2 before start.
        server.state.getAsJsonArray("goods").get(2).getAsJsonObject().addProperty("type", 41);
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        RecyclerView homeList = (RecyclerView) ((FrameLayout) activity.findViewById(R.id.home_page)).getChildAt(0);
        // Waits for at least two rows so child 1 exists.
        waitUntil(() -> homeList.getChildCount() > 1);

        homeList.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // good 2 is type 12 (天猫), shown on the Taobao page
        assertEquals(ShopTaobaoInfoactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("天猫超市 五常大米5kg", ((HashMap) next.getSerializableExtra("good")).get("title"));

        // Real time passes between the two taps; the base class resets the shared click-time guard
        // only before each test, not between taps.
        Thread.sleep(1100);
        homeList.getChildAt(2).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        // The good whose type was set to 41 also opens the Taobao goods page.
        assertEquals(ShopTaobaoInfoactivity.class.getName(), next.getComponent().getClassName());
        assertEquals("京东自营 无线蓝牙耳机降噪", ((HashMap) next.getSerializableExtra("good")).get("title"));
    }
}
