/*
 * Checks the profit screen, cash and 集分宝 withdrawals, and the paged withdrawal and rebate record
 * lists against the server's profit figures, user and withdraw_records. Clicks advance the main
 * looper's clock by a second so posted work runs. List checks wait for the expected row count plus
 * one footer row. Screens that read the user from shared preferences need saveUser before they are
 * built. A withdrawal changes both the server user's money and the head of withdraw_records.
 */
package com.by.yuquan.app.myselft;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.FanyongActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfitTest extends AppTestBase {

    /**
     * Idling with the clock moved by one second lets delayed and posted work from the click run
     * before the next check.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void saveUser() {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", server.user().toString());
    }

    private JsonArray records() {
        return server.state.getAsJsonArray("withdraw_records");
    }

    /** Idles the main looper with the clock moving, so the list lays out, until it holds count rows and the footer. */
    private static void waitRows(final RecyclerView list, final int count) throws Exception {
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getAdapter().getItemCount() == count + 1;
        });
    }

    /**
     * Scrolling to the last position, the footer, is what asks the list for its next page.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void profitRowShowsServerFiguresAndSwitchesPlatform() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        click(main.findViewById(R.id.mine_profit));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the profit screen from the intent the Mine tab's profit row started.
        final ProfitMainActivity profit = Robolectric.buildActivity(ProfitMainActivity.class, intent).setup().get();
        final JsonObject figures = server.state.getAsJsonObject("profit");
        // The withdrawable figure reaching 268.50 marks the server figures as loaded.
        waitUntil(() -> "268.50".equals(profit.withdraw.getText().toString()));
        // Taobao figures are shown first, so today's payment comes from the tb block.
        assertEquals(figures.getAsJsonObject("tb").get("today_payment").getAsString(), profit.today_payment.getText().toString());
        assertEquals("1586.40", profit.sum_price.getText().toString());
        assertEquals("402.30", profit.jd_sum_price.getText().toString());
        assertEquals(View.VISIBLE, profit.tb_checked.getVisibility());

        click(profit.findViewById(R.id.jd_layout));
        // Tapping the JD row reloads and shows the jd block's figures.
        waitUntil(() -> figures.getAsJsonObject("jd").get("today_payment").getAsString().equals(profit.today_payment.getText().toString()));
        assertEquals("98.70", profit.last_month_Settlement.getText().toString());
        assertEquals(View.VISIBLE, profit.jd_checked.getVisibility());
        assertEquals(View.INVISIBLE, profit.tb_checked.getVisibility());
    }

    @Test
    public void profitHandlersExplainAndOpenTheirScreens() {
        ProfitMainActivity profit = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        // remind3 opens an explanation dialog that its submit button closes.
        click(profit.findViewById(R.id.remind3));
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertTrue(content.getText().toString().startsWith("集分宝"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(profit.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), opened(profit));
        // The cash button starts ExtractCashActivity with jifenbao false, which hosts the cash
        // fragment; credit3 below starts it with jifenbao true.
        click(profit.findViewById(R.id.tixianBtn));
        Intent cash = shadowOf(profit).getNextStartedActivity();
        assertFalse(cash.getBooleanExtra("jifenbao", false));
        ExtractCashActivity host = Robolectric.buildActivity(ExtractCashActivity.class, cash).setup().get();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ExtractCash_tx_Fragment);
        click(profit.credit3);
        assertTrue(shadowOf(profit).getNextStartedActivity().getBooleanExtra("jifenbao", false));
    }

    @Test
    public void cashWithdrawalLowersBalanceAddsFirstRecordAndRefusesTooMuch() throws Exception {
        // The fragment reads balance and account from the stored user, which is why 268.50 shows
        // without waiting.
        saveUser();
        ExtractCashActivity host = Robolectric.buildActivity(ExtractCashActivity.class).setup().get();
        final ExtractCash_tx_Fragment cash = (ExtractCash_tx_Fragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("268.50", cash.ketixian.getText().toString());
        assertTrue(cash.check_zfb.isChecked());

        click(cash.submit);
        assertEquals("请输入提现数量", ShadowToast.getTextOfLatestToast());
        cash.cash_number.setText("268.51");
        // 268.51 is one cent over 268.50 and is refused on the device; records stay at 25, so no
        // request was made.
        click(cash.submit);
        assertEquals("超出可提现额度", ShadowToast.getTextOfLatestToast());
        assertEquals(25, records().size());

        cash.cash_number.setText("18.5");
        click(cash.submit);
        // 268.50 - 18.5 = 250.00, both on screen and on the server, with the new record first in
        // the list.
        waitUntil(() -> "250.00".equals(cash.ketixian.getText().toString()));
        assertEquals("250.00", server.user().get("money").getAsString());
        assertEquals("18.5", records().get(0).getAsJsonObject().get("money").getAsString());

        click(cash.right_text_layout);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ExtractcashDetailed_tx_Activity detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class, intent).setup().get();
        waitRows(detail.listView, 10);
        // The newest record heads the first page, pending review as 审核中.
        assertTrue(screenText(detail.listView).startsWith("提现到支付宝\n" + records().get(0).getAsJsonObject().get("time").getAsString() + "\n18.5\n审核中"));
        final ProfitMainActivity profit = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        waitUntil(() -> "250.00".equals(profit.withdraw.getText().toString()));

        // Lowering the server balance while the fragment still shows 250.00 lets 20 pass the local
        // check so the server refuses it; money stays 10.00 and records stay at 26 (25 plus the
        // earlier success).
        server.user().addProperty("money", "10.00");
        cash.cash_number.setText("20");
        click(cash.submit);
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10.00", server.user().get("money").getAsString());
        assertEquals(26, records().size());

        // With an empty alipay in the stored user, a new cash fragment preselects WeChat; 10.00 -
        // 2.5 = 7.50.
        server.user().addProperty("alipay", "");
        saveUser();
        click(profit.findViewById(R.id.tixianBtn));
        host = Robolectric.buildActivity(ExtractCashActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        final ExtractCash_tx_Fragment wx = (ExtractCash_tx_Fragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(wx.check_wx.isChecked());
        assertFalse(wx.check_zfb.isChecked());
        wx.cash_number.setText("2.5");
        click(wx.submit);
        waitUntil(() -> "7.50".equals(wx.ketixian.getText().toString()));
        assertEquals("提现到微信", records().get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void jifenbaoWithdrawalMovesAllToPending() throws Exception {
        saveUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtractCashActivity.class).putExtra("jifenbao", true);
        ExtractCashActivity host = Robolectric.buildActivity(ExtractCashActivity.class, intent).setup().get();
        final ExtractCashFragment jifenbao = (ExtractCashFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("xiaoyu@example.com", jifenbao.zhanghao.getText().toString());

        // Withdraw-all fills in the whole 1200 balance; after submit, available drops to 0 and
        // pending reads 1200.
        click(host.findViewById(R.id.tiquAll_layout));
        assertEquals("1200", jifenbao.tixian_edt.getText().toString());
        click(host.findViewById(R.id.submit));
        waitUntil(() -> "0".equals(jifenbao.ketixian.getText().toString()));
        assertEquals("1200", jifenbao.tixianzhong.getText().toString());
        assertEquals("1200", jifenbao.jifenbaoNum.getText().toString());
        assertEquals("集分宝提现到支付宝", records().get(0).getAsJsonObject().get("title").getAsString());

        click(jifenbao.changedZhiFuType);
        // Changing the payout account opens a web page whose url ends in /bindingZFB.
        assertTrue(shadowOf(host).getNextStartedActivity().getStringExtra("url").endsWith("/bindingZFB"));
    }

    @Test
    public void recordsLoadThreePagesOfTenThenNoMore() throws Exception {
        final boolean[] failed = {false};
        // Replaces the records route so page 2 fails once with 网络异常 and then serves pages of 10
        // from withdraw_records.
        server.route("withdraw/list", params -> {
            int page = StubServer.intParam(params, "page", 1);
            if (page == 2 && !failed[0]) {
                failed[0] = true;
                throw new StubServer.ApiError("网络异常");
            }
            return StubServer.page(records(), page, 10);
        });
        ExtractcashDetailed_tx_Activity detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView list = detail.listView;
        waitRows(list, 10);
        scrollToEnd(list);
        // The first scroll requests page 2, which fails and turns the footer into 加载失败.
        waitUntil(() -> screenText(list).endsWith("加载失败\n"));
        ((ViewGroup) list.findViewHolderForAdapterPosition(10).itemView).getChildAt(0).performClick();
        waitRows(list, 20);
        scrollToEnd(list);
        // Page 3 holds the remaining 5 of the 25 records.
        waitRows(list, 25);
        scrollToEnd(list);
        waitUntil(() -> screenText(list).contains("没有更多了"));
        // After one more scroll the page field reads 4 and the list holds the 25 records plus the
        // footer.
        scrollToEnd(list);
        assertEquals(4, (int) ReflectionHelpers.getField(detail, "page"));
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyUserShowsNoData() throws Exception {
        // Replacing the records with an empty array shows the no-data view and hides the list.
        server.state.add("withdraw_records", new JsonArray());
        ExtractcashDetailed_tx_Activity detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        waitUntil(() -> detail.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.listView.getVisibility());
    }

    @Test
    public void rebateRecordsOnlyForOperator() throws Exception {
        saveUser();
        ExtractcashDetailed_tx_Activity detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        assertEquals(View.VISIBLE, detail.right_text.getVisibility());
        assertEquals("运营商返佣", detail.right_text.getText().toString());
        click(detail.right_text_layout);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        FanyongActivity fanyong = Robolectric.buildActivity(FanyongActivity.class, intent).setup().get();
        RecyclerView list = fanyong.findViewById(R.id.listView);
        waitRows(list, 10);
        assertTrue(screenText(list).startsWith("团队订单返佣\n2024-05-20 09:00\n1.50\n已结算"));
        scrollToEnd(list);
        // The second page adds the last two rebate records.
        waitRows(list, 12);

        server.user().addProperty("lv", "普通会员");
        saveUser();
        detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        assertEquals(View.GONE, detail.right_text.getVisibility());
    }
}
