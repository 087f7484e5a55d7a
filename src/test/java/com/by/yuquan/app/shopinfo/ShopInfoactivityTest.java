/*
 * Robolectric tests of the Taobao, JD and PDD goods pages against a test server whose JSON state
 * holds goods, goods_detail and goods_collect. Each test takes a good from the server's goods
 * array and opens a page with it as the "good" extra. open waits until the page's detail has
 * loaded. click then presses a control and the test checks the started intent, the clipboard, a
 * toast or the server's state. ShareActivityV3_2Test reuses click.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.PackageUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's click gaps read System.currentTimeMillis: instrumented, they follow the looper's clock. */
@Config(instrumentedPackages = {"com.by.yuquan.base.ClickUtils", "com.by.yuquan.app.shopinfo.ShopCommentFragment"})
public class ShopInfoactivityTest extends AppTestBase {

    @Before
    public void config() {
        AppApplication.taobaRate = 0.5;
        AppApplication.taobaVouchers = "预估赚";
    }

    /** The good as a goods list hands it on: the server's entry through Gson, numbers as Double. */
    HashMap good(int index) {
        // Each call makes a fresh copy, so a test can change it without touching the server's
        // goods array.
        return new Gson().fromJson(new Gson().toJson(server.state.getAsJsonArray("goods").get(index)), HashMap.class);
    }

    JsonObject detail(HashMap good) {
        // Returns the live object from the server's state, keyed by String.valueOf(origin_id).
        // Changing it, as the coupon test does, changes the detail that pages opened afterwards
        // load.
        return server.state.getAsJsonObject("goods_detail").getAsJsonObject(String.valueOf(good.get("origin_id")));
    }

    <T extends ShopInfoBaseActivity> T open(Class<T> page, HashMap good) throws Exception {
        // The good goes in as the "good" extra, as a goods list would hand it on.
        final T activity = Robolectric.buildActivity(page, new Intent().putExtra("good", good)).setup().get();
        // The detail loads after setup, so views that depend on it are checked only once it is
        // set.
        waitUntil(() -> activity.detail != null);
        return activity;
    }

    static Intent click(Activity activity, int id) {
        // Advances the looper clock two seconds. Under the instrumentation in @Config, the app's
        // click-gap checks see that time pass, so repeated clicks are not dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        // Runs the work the click posted before the started intent is taken. The result is null if
        // nothing was started.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void taobaoPageShowsTheGoodItsDetailAndComments() throws Exception {
        HashMap good = good(0);
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, good);
        assertEquals("纯棉短袖T恤男夏季宽松半袖", page.goodName.getText().toString());
        assertEquals("19.9", page.shopinfo_jiage_x.getText().toString());
        assertEquals("已售1523", page.volume.getText().toString());
        assertEquals("20元优惠券", page.shopinfo_yhq_num.getText().toString());
        assertEquals("预估赚¥3.25", page.yujishouyi.getText().toString());
        assertEquals(detail(good).get("description").getAsString(), page.description.getText().toString());

        // On the Taobao page the comment fragment is the Taobao one, whose views carry the first
        // comment, the count, the shop and its three scores.
        ShopTaoBaoCommentFragment comments = (ShopTaoBaoCommentFragment) page.commentFragment;
        assertEquals("质地柔软，透气不闷热", comments.pinglun_content.getText().toString());
        assertEquals("宝贝评论(100)", comments.totalCount.getText().toString());
        assertEquals("优衣良品旗舰店", comments.shopName.getText().toString());
        assertEquals("4.8 4.7 4.9", comments.score_1.getText() + " " + comments.score_2.getText() + " " + comments.score_3.getText());

        // The rates page's URL ends with the good's id as auctionNumId.
        Intent rates = click(page, R.id.lookcomment);
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), rates.getComponent().getClassName());
        assertTrue(rates.getStringExtra("url").endsWith("auctionNumId=600100200301"));
        Intent shop = click(page, R.id.gotoShop);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals(detail(good).get("shopUrl").getAsString(), shop.getStringExtra("url"));

        // The copy button copies the detail's description and shows the toast 复制成功.
        click(page, R.id.copy_bu);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(detail(good).get("description").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponOpensTheShopAppWhenInstalledElseItsH5Page() throws Exception {
        HashMap taobao = good(0);
        ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, taobao);
        JsonObject jump = detail(taobao).getAsJsonObject("jump_tb");
        // With Taobao not installed, the coupon opens the h5_url of the detail's jump_tb in a web
        // page.
        Intent h5 = click(page, R.id.onGetYhqLayout);
        assertEquals(AutoTitleWeb_googel_ViewActiuvity.class.getName(), h5.getComponent().getClassName());
        assertEquals(jump.get("h5_url").getAsString(), h5.getStringExtra("url"));

        install(page, PackageUtils.TAOBAO);
        Intent app = click(page, R.id.onGetYhqLayout);
        assertEquals(PackageUtils.TAOBAO, app.getPackage());
        assertEquals(jump.get("app_url").getAsString().replace("https://", "taobao://"), app.getDataString());

        // The JD jump is changed before its page opens, since the page reads the detail when it
        // opens. jump_type "2" with an h5_url gives the web page while JD is not installed.
        JsonObject jdJump = detail(good(2)).getAsJsonObject("jump_jd");
        jdJump.addProperty("jump_type", "2");
        jdJump.addProperty("h5_url", "https://m.jd.com/product/100012043978.html");
        ShopJingDongInfoactivity jd = open(ShopJingDongInfoactivity.class, good(2));
        assertEquals("京东自营 无线蓝牙耳机降噪", jd.goodName.getText().toString());
        Intent jdH5 = click(jd, R.id.onGetYhqLayout);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), jdH5.getComponent().getClassName());
        assertEquals(jdJump.get("h5_url").getAsString(), jdH5.getStringExtra("url"));
        install(jd, PackageUtils.JINGDONG);
        Intent jdApp = click(jd, R.id.onGetYhqLayout);
        assertEquals(PackageUtils.JINGDONG, jdApp.getPackage());
        // With JD installed, the tap opens JD's openapp.jdmobile scheme with its params.
        assertTrue(jdApp.getDataString().startsWith("openapp.jdmobile://virtual?params="));

        HashMap pdd = good(3);
        ShopPddInfoactivity pddPage = open(ShopPddInfoactivity.class, pdd);
        // PDD is never installed here, so both taps on its coupon open h5_url.
        Intent pddH5 = click(pddPage, R.id.onGetYhqLayout);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), pddH5.getComponent().getClassName());
        assertEquals(detail(pdd).getAsJsonObject("jump_pdd").get("h5_url").getAsString(), pddH5.getStringExtra("url"));

        JsonObject pddJump = detail(pdd).getAsJsonObject("jump_pdd");
        pddJump.addProperty("jump_type", "2");
        pddJump.addProperty("app_url", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=8462917301");
        // The page is opened again so that it loads the changed jump_pdd. Even with jump_type "2"
        // and an app_url, it still opens the H5 page.
        pddPage = open(ShopPddInfoactivity.class, pdd);
        pddH5 = click(pddPage, R.id.onGetYhqLayout);
        assertEquals(pddJump.get("h5_url").getAsString(), pddH5.getStringExtra("url"));
    }

    static void install(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers a bare PackageInfo with Robolectric's package manager, which is enough for the
        // pages to treat the app as installed.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void collectingTwiceReturnsToUncollectedOnTheServer() throws Exception {
        final ShopTaobaoInfoactivity page = open(ShopTaobaoInfoactivity.class, good(0));
        assertEquals("收藏", page._colletion_txt.getText().toString());
        click(page, R.id._colletion_layout);
        // Collecting goes through the server, so the test waits for the label before it reads
        // goods_collect.
        waitUntil(() -> "已收藏".contentEquals(page._colletion_txt.getText()));
        assertTrue(server.state.getAsJsonArray("goods_collect").contains(new JsonPrimitive("600100200301")));
        click(page, R.id._colletion_layout);
        waitUntil(() -> "收藏".contentEquals(page._colletion_txt.getText()));
        // The second tap removes the id, which leaves the list empty.
        assertEquals(0, server.state.getAsJsonArray("goods_collect").size());
    }

    @Test
    public void barHandlersOpenTheirPagesAndCopy() throws Exception {
        HashMap good = good(2);
        ShopJingDongInfoactivity page = open(ShopJingDongInfoactivity.class, good);
        Intent share = click(page, R.id.share_layout);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        // The share intent carries a good equal, entry by entry, to the map the page was opened
        // with.
        assertEquals(good, share.getSerializableExtra("good"));
        assertEquals(MainTabAcitivity.class.getName(), click(page, R.id.home_layout).getComponent().getClassName());
        Intent upgrade = click(page, R.id.shegnjiyunyingshang);
        assertEquals(AutoWebViewActivity1.class.getName(), upgrade.getComponent().getClassName());
        // The upgrade page is the app's base HTML URL followed by /shegnjiyunyingshang.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/shegnjiyunyingshang", upgrade.getStringExtra("url"));
        String shopUrl = detail(good).get("shopUrl").getAsString();
        assertEquals(shopUrl, click(page, R.id.gotoShop).getStringExtra("url"));
        // Both shop controls open the detail's shopUrl.
        assertEquals(shopUrl, click(page, R.id.gotoshopgoods_list).getStringExtra("url"));
        assertEquals("京东自营音频旗舰店", page.shopName_txt.getText().toString());

        click(page, R.id.copy_bu);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(detail(good).get("description").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ShopPddInfoactivity pdd = open(ShopPddInfoactivity.class, good(3));
        assertEquals("洁柔纸品专营店", pdd.shopName.getText().toString());
        assertEquals("4.9", pdd.score_3.getText().toString());
        assertEquals(detail(good(3)).get("shopUrl").getAsString(), click(pdd, R.id.gotoShop).getStringExtra("url"));
        // Back finishes only the PDD page; the JD page opened earlier stays open.
        click(pdd, R.id.back_layout);
        assertTrue(pdd.isFinishing());
        assertFalse(page.isFinishing());
    }
}
