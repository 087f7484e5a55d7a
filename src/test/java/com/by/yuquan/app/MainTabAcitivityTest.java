/*
 * Starts the main tab screen against the test server and waits until both the stored user record
 * and the app-wide WeChat id are filled. It then checks the saved user fields and the rate from
 * config, and the labels shown after switching to the Mine tab.
 */
package com.by.yuquan.app;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainTabAcitivityTest extends AppTestBase {

    @Test
    public void startLoadsConfigAndUserAndShowsTabs() throws Exception {
        final MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // User and config load independently, so waiting on only one could let the assertions run
        // before the other is written.
        waitUntil(() -> !"".equals(SharedPreferencesUtils.get(activity, "USERINFO", "")) && !"".equals(AppApplication.WX_APP_ID));

        JsonObject userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(activity, "USERINFO", "")), JsonObject.class);
        // Compares against the server's own user object, so the check follows whatever nickname it
        // holds.
        assertEquals(server.user().get("nickname").getAsString(), userinfo.get("nickname").getAsString());
        assertEquals("13800001111", SharedPreferencesUtils.get(activity, "MOBILE", ""));
        assertEquals("10001", SharedPreferencesUtils.get(activity, "USERID", ""));
        assertEquals(0.5, AppApplication.taobaRate, 0);

        activity.findViewById(R.id.tab_mine).performClick();
        String screen = screenText(activity.getWindow().getDecorView());
        System.out.println(screen);
        // Both tab labels and 小鱼 must be among the visible TextViews once Mine is selected.
        assertTrue(screen.contains("首页") && screen.contains("我的") && screen.contains("小鱼"));
    }
}
