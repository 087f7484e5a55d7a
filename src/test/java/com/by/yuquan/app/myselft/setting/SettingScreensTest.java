/*
 * Checks the two settings screens reached from the mine tab, and the screens their rows open,
 * against a stub server whose state the tests both seed and read back. `signedIn` waits until the
 * user info is stored. `open` clicks a row, checks which activity class was started, and builds it
 * from that intent. `opened` clicks a row and reports where it leads as a web address, a class
 * name or an intent action. The flows cover saving the real name and the WeChat ID, privacy
 * switches, a custom service address, cache clearing and logout, plus the code-checked changes of
 * phone, password and account cancellation. Tests that change static settings restore them in
 * `finally`.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingScreensTest extends AppTestBase {

    private MainTabAcitivity signedIn() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // The stored user info is what the settings screens read their values from.
        waitUntil(() -> !"".equals(SharedPreferencesUtils.get(main, "USERINFO", "")));
        return main;
    }

    /** Clicks the view and returns what it opened: the "url" extra, else the class's simple name, else the action. */
    private static String opened(Activity from, int id) {
        from.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next.hasExtra("url")) return next.getStringExtra("url");
        // The pattern strips everything up to the last dot, so a full class name such as
        // "com.by.yuquan.app.myselft.setting.ChangePhoneActivity" becomes "ChangePhoneActivity".
        return next.getComponent() != null ? next.getComponent().getClassName().replaceAll(".*\\.", "") : next.getAction();
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails the test if the row started any other screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Maps each phone number to the code the server sent it; tests read the right code from here.
     */
    private JsonObject codes() {
        return server.state.getAsJsonObject("sms_codes");
    }

    @Test
    public void rowsOpenBothSettingScreensWithTheStoredUser() throws Exception {
        MainTabAcitivity main = signedIn();
        SettingMainActivity setting = open(main, R.id.mine_setting, SettingMainActivity.class);
        String screen = screenText(setting.getWindow().getDecorView());
        // Each value must appear somewhere on the screen, whichever view shows it.
        for (String value : new String[]{"小鱼", "10001", "张三", "xiaoyu_wx", "13800001111", "xiaoyu@example.com", "服务IP设置"}) {
            assertTrue(value, screen.contains(value));
        }
        MySettingMainActivity account = open(main, R.id.mine_account, MySettingMainActivity.class);
        assertEquals("张三", text(account.tvRealname));
        assertEquals("10001", text(account.tvUserid));
        assertEquals(View.VISIBLE, account.rlSettingIp.getVisibility());

        // `ISDUG` is static, so it is put back in `finally`; otherwise a failed assertion would
        // leave the IP row hidden for later tests.
        AppApplication.ISDUG = false;
        try {
            // Built without an intent so that it reads the flag as it stands now.
            setting = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
            assertEquals(View.GONE, setting.setting_ip.getVisibility());
        } finally {
            AppApplication.ISDUG = true;
        }
    }

    @Test
    public void realNameAndWxNumberAreSavedAndComeBackAsResults() throws Exception {
        SettingMainActivity setting = open(signedIn(), R.id.mine_setting, SettingMainActivity.class);
        ChangeRealNameActivity realName = open(setting, R.id.changeRealname, ChangeRealNameActivity.class);
        assertEquals("张三", realName.userRealName.getText().toString());
        type(realName, R.id.userRealName, "李四");
        click(realName, R.id.submit);
        waitUntil(realName::isFinishing);
        // Only the real name changes on the server; the nickname must stay as it was.
        assertEquals("李四", server.user().get("realname").getAsString());
        assertEquals("小鱼", server.user().get("nickname").getAsString());
        assertEquals(3, shadowOf(realName).getResultCode());
        // Hands the finished screen's result back to the settings screen with result code 3. The
        // screen then updates its label and the stored user value.
        shadowOf(setting).receiveResult(realName.getIntent(), 3, shadowOf(realName).getResultIntent());
        assertEquals("李四", text(setting.realname_text));
        assertEquals("李四", SettingUtils.getUserValue(setting, "realname"));

        MySettingMainActivity account = open(setting, R.id.right_text_layout, MySettingMainActivity.class);
        WeixNumberActivity wx = open(account, R.id.rl_weixin, WeixNumberActivity.class);
        type(wx, R.id.weixNumber, "new_wx");
        click(wx, R.id.submit);
        waitUntil(wx::isFinishing);
        assertEquals("new_wx", server.user().get("wx_number").getAsString());
        // The WeChat screen returns result code 2, and the account screen shows the new value.
        shadowOf(account).receiveResult(wx.getIntent(), 2, shadowOf(wx).getResultIntent());
        assertEquals("new_wx", text(account.tvWeixinNumber));

        // With the stored user info removed, the WeChat screen opens with an empty field, since it
        // fills from that stored data.
        SharedPreferencesUtils.remove(account, "USERINFO");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        wx = open(account, R.id.rl_weixin, WeixNumberActivity.class);
        assertEquals("", text(wx.findViewById(R.id.weixNumber)));
    }

    @Test
    public void privacyFlagsAreSetOnTheServerAndSurviveAReopen() throws Exception {
        // With `if_show_order` at 0 the order switch shows as checked, so a checked switch means a
        // value of 0.
        server.state.getAsJsonObject("privacy").addProperty("if_show_order", 0);
        SettingMainActivity setting = open(signedIn(), R.id.mine_setting, SettingMainActivity.class);
        PrivacySettingsActivity privacy = open(setting, R.id.privacy_settings_layout, PrivacySettingsActivity.class);
        waitUntil(() -> privacy.sbIosDdyc.isChecked());
        assertFalse(privacy.sbIosGrxxyc.isChecked());
        click(privacy, R.id.sb_ios_grxxyc);
        // Tapping the personal-info switch sets `if_show_user` to 0 on the server.
        waitUntil(() -> server.state.getAsJsonObject("privacy").get("if_show_user").getAsInt() == 0);

        // A fresh instance must load both flags back from the server.
        PrivacySettingsActivity reopened = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        waitUntil(() -> reopened.sbIosGrxxyc.isChecked());
        assertTrue(reopened.sbIosDdyc.isChecked());

        // Makes the privacy endpoint fail for the rest of this test.
        server.route("user/privacy/set", params -> {
            throw new StubServer.ApiError("设置失败");
        });
        click(reopened, R.id.sb_ios_ddyc);
        waitUntil(() -> "设置失败,请重试".equals(toast()));
        // After the failure the switch is back to checked and the server value is still 0.
        assertTrue(reopened.sbIosDdyc.isChecked());
        assertEquals(0, server.state.getAsJsonObject("privacy").get("if_show_order").getAsInt());
    }

    @Test
    public void settingIpPointsTheServicesAtTheCustomServer() throws Exception {
        SettingMainActivity setting = open(signedIn(), R.id.mine_setting, SettingMainActivity.class);
        // Resets the base address and recomputes the derived URLs; the web base computed from it
        // is saved so it can be restored in `finally`.
        Url.getInstance().BASEURL = "http://unused.example";
        Url.getInstance().setAttributeValue();
        String h5 = Url.getInstance().BASE_HTML_URL;
        SettingIpActivity ip = open(setting, R.id.setting_ip, SettingIpActivity.class);
        assertTrue(ip.ceshi.isChecked());
        click(ip, R.id.zidingyi);
        assertFalse(ip.ceshi.isChecked());
        assertEquals(View.VISIBLE, ip.zidingyi_layout.getVisibility());
        type(ip, R.id.serviceUrl, server.url());
        type(ip, R.id.h5Url, "http://h5.example/#");
        try {
            // Choosing the custom option and submitting must point `SERVICE_URL` at the typed
            // address plus "/api/". It must store state 3 and the address, and make web rows use
            // the typed page base.
            click(ip, R.id.submit);
            assertEquals(server.url() + "/api/", Url.getInstance().SERVICE_URL);
            assertEquals(3, SharedPreferencesUtils.get(ip, "ip_state", 2));
            assertEquals(server.url(), SharedPreferencesUtils.get(ip, "ip_zdy_url", ""));
            assertEquals("http://h5.example/#/bindingZFB", opened(setting, R.id.bingding_zfb_layout));
        } finally {
            Url.getInstance().BASE_HTML_URL = h5;
        }
    }

    @Test
    public void cacheClearAndLogOutAreSharedByBothScreens() throws Exception {
        Glide.tearDown(); // an earlier test's Glide keeps that test's cache folder
        MainTabAcitivity main = signedIn();
        // Writes 2 × 1024 × 1024 bytes into the photo cache, which the screen shows as "2.00M".
        File cached = new File(Glide.getPhotoCacheDir(main), "picture.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingMainActivity setting = open(main, R.id.mine_setting, SettingMainActivity.class);
        assertEquals("2.00M", text(setting.totalcachesize));
        click(setting, R.id.setting_clear);
        waitUntil(() -> "0.00M".equals(text(setting.totalcachesize)));
        // Clearing empties the label and deletes the file itself.
        assertFalse(cached.exists());

        MySettingMainActivity account = open(main, R.id.mine_account, MySettingMainActivity.class);
        // The account screen reads the same cache, so it already shows zero.
        assertEquals("0.00M", text(account.tvCacheValue));
        // `LV` is set here so the logout check also covers that key.
        SharedPreferencesUtils.put(account, "LV", "运营商");
        // Logout opens `MainTabAcitivity`, and each of the five keys below must be gone
        // afterwards.
        assertEquals("MainTabAcitivity", opened(account, R.id.exit_login));
        for (String key : new String[]{"TOKEN", "USERINFO", "USERID", "MOBILE", "LV"}) {
            assertNull(key, SharedPreferencesUtils.get(account, key, null));
        }
    }

    @Test
    public void handlersOpenTheirScreensAndPages() throws Exception {
        MainTabAcitivity main = signedIn();
        // Web rows open this base joined to a page name.
        String h5 = Url.getInstance().BASE_HTML_URL + "/";
        SettingMainActivity setting = open(main, R.id.mine_setting, SettingMainActivity.class);
        int[] ids = {R.id.bingding_mobile_layout, R.id.chagedPWD, R.id.changeNickname, R.id.myLabelLayout, R.id.rl_set_password,
                R.id.taobaorenzheng, R.id.checkappupdate, R.id.messageremind_layout};
        String[] targets = {"ChangePhoneActivity", "ChangePWDActivity", h5 + "changeNickname", h5 + "myLabel", h5 + "setTransactionPWD",
                h5 + "taobaorenzheng", h5 + "checkappupdate", Settings.ACTION_APP_NOTIFICATION_SETTINGS};
        for (int i = 0; i < ids.length; i++) {
            // Row i must lead to target i. The notification row has no url extra and no component,
            // so its action is what is compared.
            assertEquals(targets[i], opened(setting, ids[i]));
        }
        MySettingMainActivity account = open(main, R.id.mine_account, MySettingMainActivity.class);
        ids = new int[]{R.id.rl_nickname, R.id.rl_address, R.id.rl_feedback, R.id.rl_version, R.id.rl_privacy, R.id.rl_setting_ip, R.id.rl_realname};
        targets = new String[]{h5 + "changeNickname", h5 + "address", h5 + "feedback", h5 + "checkappupdate", "PrivacySettingsActivity",
                "SettingIpActivity", "ChangeRealNameActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(targets[i], opened(account, ids[i]));
        }
        MyAccountnumberSafeActivity safe = open(account, R.id.rl_accountnumber, MyAccountnumberSafeActivity.class);
        assertEquals("13800001111", text(safe.tvMobile));
        ids = new int[]{R.id.rl_mobile, R.id.rl_zfb, R.id.rl_tb_auth, R.id.rl_pay_pwd};
        targets = new String[]{"ChangePhoneActivity", h5 + "bindingZFB", h5 + "taobaorenzheng", h5 + "setTransactionPWD"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(targets[i], opened(safe, ids[i]));
        }
    }

    @Test
    public void changePhoneNeedsTheCodeSentToTheOldPhone() throws Exception {
        SettingMainActivity setting = open(signedIn(), R.id.mine_setting, SettingMainActivity.class);
        ChangePhoneActivity phone = open(setting, R.id.chagedPhone, ChangePhoneActivity.class);
        // The code button with no phone entered shows a prompt, and submitting with empty fields
        // shows another; no code is sent.
        click(phone, R.id.getYzmBtn);
        assertEquals("请输入手机号", toast());
        click(phone, R.id.submit);
        assertEquals("请填写手机号和验证码", toast());
        assertEquals(0, codes().size());

        type(phone, R.id.userOldPhone, "13800001111");
        click(phone, R.id.getYzmBtn);
        waitUntil(() -> "验证码已发送".equals(toast()));
        // The countdown starts at 60 and drops by one for each second of looper time.
        assertEquals("60S", text(phone.getYzmBtn));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59S", text(phone.getYzmBtn));

        type(phone, R.id.userYZM, "wrong");
        type(phone, R.id.userNewPhone, "13900002222");
        click(phone, R.id.submit);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the server's mobile number unchanged.
        assertEquals("13800001111", server.user().get("mobile").getAsString());

        // Submits the code the server stored for the old number.
        type(phone, R.id.userYZM, codes().get("13800001111").getAsString());
        click(phone, R.id.submit);
        waitUntil(phone::isFinishing);
        assertEquals("13900002222", server.user().get("mobile").getAsString());
        // The new number must reach the server, the `MOBILE` key and the stored user info.
        assertEquals("13900002222", SharedPreferencesUtils.get(phone, "MOBILE", ""));
        assertEquals("13900002222", SettingUtils.getUserValue(phone, "mobile"));
    }

    @Test
    public void changePasswordNeedsTheSentCode() throws Exception {
        SettingMainActivity setting = open(signedIn(), R.id.mine_setting, SettingMainActivity.class);
        ChangePWDActivity pwd = open(setting, R.id.chagedPWD, ChangePWDActivity.class);
        type(pwd, R.id.userPhone, "13800001111");
        type(pwd, R.id.userNewPWD, "secret1");
        click(pwd, R.id.submit);
        assertEquals("请填写手机号、验证码和新密码", toast());
        click(pwd, R.id.getYzmBtn);
        waitUntil(() -> codes().has("13800001111"));
        type(pwd, R.id.userYZM, "wrong");
        click(pwd, R.id.submit);
        waitUntil(() -> "验证码错误".equals(toast()));
        // No password exists on the server until the right code is sent.
        assertFalse(server.state.has("password"));

        type(pwd, R.id.userYZM, codes().get("13800001111").getAsString());
        click(pwd, R.id.submit);
        waitUntil(pwd::isFinishing);
        assertEquals("secret1", server.state.get("password").getAsString());
    }

    @Test
    public void cancellationWithTheSentCodeClearsTheUser() throws Exception {
        MySettingMainActivity account = open(signedIn(), R.id.mine_account, MySettingMainActivity.class);
        MyAccountnumberSafeActivity safe = open(account, R.id.rl_accountnumber, MyAccountnumberSafeActivity.class);
        MyAccountCancellationActivity cancel = open(safe, R.id.rl_account_cancellation, MyAccountCancellationActivity.class);
        click(cancel, R.id.btn_yes);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The yes button opens the cancellation dialog, which has its own code field and buttons.
        assertTrue(dialog instanceof com.by.yuquan.app.base.dialog.AccountCancellationDialog && dialog.isShowing());
        dialog.findViewById(R.id.cancellation_get_code).performClick();
        waitUntil(() -> codes().has("13800001111"));

        ((EditText) dialog.findViewById(R.id.cancellation_code)).setText("wrong");
        dialog.findViewById(R.id.cancellation_go).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        assertEquals("13800001111", SharedPreferencesUtils.get(cancel, "MOBILE", ""));
        assertEquals("小鱼", server.user().get("nickname").getAsString());
        // A wrong code starts nothing and leaves both the stored and the server user unchanged.
        assertNull(shadowOf(cancel).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.cancellation_code)).setText(codes().get("13800001111").getAsString());
        dialog.findViewById(R.id.cancellation_go).performClick();
        // `peek` keeps the intent queued, so the next line can still take it.
        waitUntil(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        Intent launcher = shadowOf(cancel).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), launcher.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // A correct code empties the server user, clears the stored user and token, and restarts
        // at the main tab.
        assertEquals(0, server.user().size());
        assertNull(SharedPreferencesUtils.get(cancel, "USERINFO", null));
        assertNull(SharedPreferencesUtils.get(cancel, "TOKEN", null));

        MainTabAcitivity restarted = Robolectric.buildActivity(MainTabAcitivity.class, launcher).setup().get();
        RecyclerView homeList = (RecyclerView) ((FrameLayout) restarted.findViewById(R.id.home_page)).getChildAt(0);
        // Waits for the home list to load before checking that the restarted app shows no
        // signed-in user.
        waitUntil(() -> homeList.getChildCount() > 0);
        assertNull(SharedPreferencesUtils.get(restarted, "MOBILE", null));
        assertNull(SharedPreferencesUtils.get(restarted, "USERINFO", null));
        assertEquals("", ((TextView) restarted.findViewById(R.id.mine_nickname)).getText().toString());
    }
}
