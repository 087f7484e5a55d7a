/*
 * Opens the fans list the way a user does, from the main tab through the mine tab, and checks the
 * names it shows against the stub server's fan data of 7 direct and 5 indirect fans. The setup
 * method stores the list fragment in a field, and every test drives that fragment's filter tabs,
 * search box, sort header, level popup or pull-to-refresh. Each test then compares the row names
 * against an expected list. `names()` reads only rows the layout manager has placed, which is why
 * the class asks for a tall screen. `waitForNames` repeats that read until the list matches
 * exactly, order included.
 */
package com.by.yuquan.app.myselft.fans;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.fans.v3.MyFansActivity;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every loaded row is laid out. */
@Config(qualifiers = "h1600dp")
public class MyFansListFragment_v3Test extends AppTestBase {
    /**
     * The direct fans in the order the list shows them. The test that checks the default order
     * expects this list followed by `INDIRECT`, so 7 + 5 = 12 rows on the all-fans view.
     */
    private static final List<String> DIRECT = Arrays.asList("阿花", "大壮", "小美", "老李", "豆豆", "晴天", "木子");
    private static final List<String> INDIRECT = Arrays.asList("花花的朋友", "壮壮同事", "阿杰", "李家小妹", "雨天");
    /**
     * Set by the setup method; each test reads its views and widgets through it.
     */
    private MyFansListFragment_v3 fragment;

    @Before
    public void openFansFromMine() throws Exception {
        // Cleared first so that the wait below only passes once this test's main activity has
        // loaded the sort config again, rather than on one left from an earlier test.
        AppApplication.FANS_SORT_CONFIG = null;
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // The mine tab and the fans entry are clicked only after both the sort config and the
        // stored user info are present.
        waitUntil(() -> AppApplication.FANS_SORT_CONFIG != null && !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.mine_fans).performClick();
        // Under Robolectric the click only records the intent, so the activity is built by hand
        // from it; this keeps the extras the app put on it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), intent.getComponent().getClassName());
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        // Assumes the list fragment is the first fragment the activity's manager holds.
        fragment = (MyFansListFragment_v3) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Gives one entry per adapter item and null for any position without a laid-out row, so a list
     * taller than the screen would never equal an all-names expectation.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.fans_listview.getAdapter().getItemCount(); i++) {
            View row = fragment.fans_listview.getLayoutManager().findViewByPosition(i);
            names.add(row == null ? null : ((TextView) row.findViewById(R.id.fans_item_name)).getText().toString());
        }
        return names;
    }

    /**
     * Compares order as well as content: `["阿花","阿杰"]` does not equal the same two names reversed.
     */
    private void waitForNames(List<String> expected) throws Exception {
        try {
            waitUntil(() -> names().equals(expected));
        } catch (AssertionError e) {
            // Replaces the wait's failure with one whose message is the names last shown, so a
            // mismatch reports what the list held.
            throw new AssertionError(names().toString());
        }
    }

    /** Idles after the click: ButterKnife's debounce flag is static and comes back only by a post. */
    private void click(View view) {
        view.performClick();
        // Runs the posted work that the comment above describes, so the next click in the same
        // test is not dropped.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Looks up the most recent popup window the application shadow recorded.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void listsMyFansOverPagesWithCountsAndRefreshesByPulling() throws Exception {
        List<String> mine = new ArrayList<>(DIRECT);
        mine.addAll(INDIRECT);
        waitForNames(mine);
        // The three counters must agree with the list: 12 in all, 7 direct, 5 indirect.
        assertEquals("12", fragment.myfans_all.getText().toString());
        assertEquals("7", fragment.myfans_zhitui.getText().toString());
        assertEquals("5", fragment.myfans_jiantui.getText().toString());
        assertEquals(View.GONE, fragment.nodataLayout.getVisibility());
        assertEquals("我的粉丝", fragment.titleBar_title.getText().toString());

        // Clones the first fan, then gives the copy a new uid and nickname. Appending it to the
        // server state makes the next load return 13 fans.
        JsonObject fan = server.state.getAsJsonArray("fans").get(0).deepCopy().getAsJsonObject();
        fan.addProperty("uid", 20008);
        fan.addProperty("nickname", "新来的");
        server.state.getAsJsonArray("fans").add(fan);
        // The refresh listener is private in `SwipeRefreshLayout`, so reflection fetches it and
        // calls `onRefresh` as a pull gesture would, with no touch events.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swiperefreshlayout)).onRefresh();
        // The new fan is expected after the 12 existing ones, matching its position at the end of
        // the server array.
        mine.add("新来的");
        waitForNames(mine);
        assertEquals("13", fragment.myfans_all.getText().toString());
        // After the reload the spinner must be stopped as well as the list refreshed.
        assertFalse(fragment.swiperefreshlayout.isRefreshing());
    }

    @Test
    public void switchesBetweenDirectIndirectAndAllFans() throws Exception {
        // Waits for the full first load so that the filtered result below is not mistaken for the
        // initial list still arriving.
        waitUntil(() -> names().size() == 12);
        click(fragment.getView().findViewById(R.id.zhishu_fans_layout));
        waitForNames(DIRECT);
        click(fragment.getView().findViewById(R.id.jiantui_fans_layout));
        waitForNames(INDIRECT);
        click(fragment.getView().findViewById(R.id.all_fan));
        waitUntil(() -> names().size() == 12);
    }

    @Test
    public void searchListsOnlyMatchingFansOrTheNoDataView() throws Exception {
        waitUntil(() -> names().size() == 12);
        // The query has spaces on both sides; the expected result is the two fans whose names
        // contain the term without them.
        fragment.search_value_edt.setText(" 阿 ");
        click(fragment.getView().findViewById(R.id.seach_fans_btn));
        waitForNames(Arrays.asList("阿花", "阿杰"));
        assertEquals(View.GONE, fragment.nodataLayout.getVisibility());

        // A term that no name contains must empty the list and show the no-data layout with its
        // text.
        fragment.search_value_edt.setText("路人");
        click(fragment.getView().findViewById(R.id.seach_fans_btn));
        waitUntil(() -> fragment.nodataLayout.getVisibility() == View.VISIBLE);
        assertTrue(names().isEmpty());
        assertEquals("暂无数据", fragment.tvNodataTxt.getText().toString());
    }

    @Test
    public void referrerComesFromTheUserInfo() throws Exception {
        click(fragment.getView().findViewById(R.id.look_myreferrer_layout));
        // Gathers all text from the dialog's view tree, so the check below does not depend on
        // which view holds each value.
        String text = screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(text, text.contains("我的推荐人") && text.contains("老王") && text.contains("13900002222"));
    }

    @Test
    public void zongzhuanSortTappedTwiceGoesUpThenDown() throws Exception {
        waitUntil(() -> names().size() == 12);
        // The first tap gives one fixed order from the server data. The second tap on the same
        // header must give exactly that order reversed.
        LinearLayout zongzhuan = fragment.getView().findViewById(R.id.search_result_zongzhuan_layout);
        click(zongzhuan);
        List<String> ascending = Arrays.asList("豆豆", "雨天", "花花的朋友", "小美", "阿杰", "阿花", "木子", "晴天", "壮壮同事", "大壮", "李家小妹", "老李");
        waitForNames(ascending);
        click(zongzhuan);
        List<String> descending = new ArrayList<>(ascending);
        Collections.reverse(descending);
        waitForNames(descending);
    }

    @Test
    public void choosingALevelInThePopupListsThatLevel() throws Exception {
        waitUntil(() -> names().size() == 12);
        click(fragment.getView().findViewById(R.id.search_result_yhdj_layout));
        // The popup's content view holds one `CheckBox` per level option, read in order below.
        LinearLayout options = (LinearLayout) popup().getContentView();
        assertTrue(popup().isShowing());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            texts.add(((CheckBox) options.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("全部等级", "会员", "超级会员", "运营商"), texts);
        // Clicked directly instead of through `click()`: the checked state and the dismissal are
        // asserted before any idling.
        options.getChildAt(3).performClick();
        assertTrue(((CheckBox) options.getChildAt(3)).isChecked());
        assertFalse(((CheckBox) options.getChildAt(1)).isChecked());
        assertFalse(popup().isShowing());
        // Only the two fans at the chosen level remain, in this order.
        waitForNames(Arrays.asList("老李", "李家小妹"));
    }
}
