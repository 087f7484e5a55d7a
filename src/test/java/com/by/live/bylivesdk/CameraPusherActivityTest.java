/*
 * Robolectric tests of the live pusher screen against the test server's JSON state. startPusher
 * opens the main tab activity, taps the live entry and builds CameraPusherActivity from the intent
 * that tap started. shown opens a dialog fragment by button and tag. The tests then check view
 * text, LiveConstant statics, server state and the collected EventBus messages.
 */
package com.by.live.bylivesdk;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.live.bylivesdk.activity.CustomLiveCenterActivity;
import com.by.live.bylivesdk.fragment.HostHeaderFragment;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.lvb.camerapush.CameraPusherActivity;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CameraPusherActivityTest extends AppTestBase {
    /**
     * Each Message is recorded as what:obj in arrival order, so one string check covers both the
     * order and the payloads.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Receives messages only while a test has registered this instance; those tests unregister in
     * finally, so a finished test's instance stops receiving.
     */
    @Subscribe
    public void onMessage(Message msg) {
        events.add(msg.what + ":" + msg.obj);
    }

    /**
     * First host in the server's live.hosts. Tests edit it before starting to seed state, and read
     * it afterwards to see what the requests changed.
     */
    private JsonObject host() {
        return server.state.getAsJsonObject("live").getAsJsonArray("hosts").get(0).getAsJsonObject();
    }

    /** 我的 → 直播, as a user starts the stream. */
    private CameraPusherActivity startPusher() throws Exception {
        final MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        waitUntil(() -> !"".equals(SharedPreferencesUtils.get(main, "USERID", "")));
        main.findViewById(R.id.mine_live).performClick();
        // getNextStartedActivity returns the intent that the tap started, and that intent is used
        // to build the pusher so its extras reach it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraPusherActivity.class.getName(), intent.getComponent().getClassName());
        final CameraPusherActivity pusher = Robolectric.buildActivity(CameraPusherActivity.class, intent).setup().get();
        final TextView hostName = pusher.findViewById(R.id.pusher_host);
        // The host name arrives asynchronously, so the test waits for it before checking the
        // LiveConstant host and stream ids.
        waitUntil(() -> "小鱼的直播间".equals(hostName.getText().toString()));
        assertEquals("10001", LiveConstant.HOST_UID);
        assertEquals("stream_10001", LiveConstant.STREAMIDCS);
        return pusher;
    }

    private <T extends DialogFragment> T shown(CameraPusherActivity pusher, int button, String tag) throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pusher.findViewById(button).performClick();
        waitUntil(() -> pusher.getFragmentManager().findFragmentByTag(tag) != null);
        T fragment = (T) pusher.getFragmentManager().findFragmentByTag(tag);
        assertTrue(fragment.getDialog().isShowing());
        return fragment;
    }

    @Test
    public void hostHeaderShowsServerCountsAndFollowToggles() throws Exception {
        CameraPusherActivity pusher = startPusher();
        EventBus.getDefault().register(this);
        try {
            HostHeaderFragment header = shown(pusher, R.id.pusher_host_info, "host_header_fragment");
            final View view = header.getView();
            waitUntil(() -> "小鱼的直播间".equals(((TextView) view.findViewById(R.id.tv_host_nickname)).getText().toString()));
            // Counts come from the server's host record: 128 fans, 520 and 12, and the button
            // starts unfollowed.
            assertEquals("128", header.tv_fansnum.getText().toString());
            assertEquals("520", header.tv_qinmi_num.getText().toString());
            assertEquals("12", header.tv_videosnum.getText().toString());
            assertEquals("关注", header.tv_cs_care.getText().toString());

            // The first tap follows: server fansNum goes from 128 to 129 and ISFANS becomes "1".
            header.tv_cs_care.performClick();
            waitUntil(() -> "已关注".equals(header.tv_cs_care.getText().toString()));
            assertEquals(129, host().get("fansNum").getAsInt());
            assertEquals("1", LiveConstant.ISFANS);

            // The second tap unfollows: the count returns to 128, the follower list empties, and
            // events shows message 1945 with obj 1, then 1944 with obj 0.
            header.tv_cs_care.performClick();
            waitUntil(() -> "关注".equals(header.tv_cs_care.getText().toString()));
            assertEquals(128, host().get("fansNum").getAsInt());
            assertEquals(0, host().getAsJsonArray("followers").size());
            assertEquals("[1945:1, 1944:0]", events.toString());
            assertEquals("0", LiveConstant.ISFANS);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void headerOfFollowedHostUnfollowsOnOneTap() throws Exception {
        // Seeds the server so the current user already follows the host, with 129 fans, before the
        // screen opens.
        host().getAsJsonArray("followers").add(server.user().get("uid"));
        host().addProperty("fansNum", 129);
        CameraPusherActivity pusher = startPusher();
        EventBus.getDefault().register(this);
        try {
            HostHeaderFragment header = shown(pusher, R.id.pusher_host_info, "host_header_fragment");
            assertEquals("已关注", header.tv_cs_care.getText().toString());
            header.tv_cs_care.performClick();
            waitUntil(() -> "关注".equals(header.tv_cs_care.getText().toString()));
            assertEquals(128, host().get("fansNum").getAsInt());
            // Only the unfollow message 1944:0 appears; no 1945 is sent for a host that was
            // followed from the start.
            assertEquals("[1944:0]", events.toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void headerClosedBeforeTheHostInfoArrivesKeepsTheCounts() throws Exception {
        host().addProperty("avatar", server.url() + "/avatar.png");
        CameraPusherActivity pusher = startPusher();
        // Cleared after startup, so the wait below can only end when a new host-info result is
        // stored.
        LiveConstant.HOSThEADURL_CS = "";
        HostHeaderFragment header;
        // Showing the header, dismissing it and draining the main looper all happen while holding
        // the server object's lock.
        synchronized (server) {
            header = shown(pusher, R.id.pusher_host_info, "host_header_fragment");
            header.dismiss();
            shadowOf(getMainLooper()).idle();
        }
        // After the header is gone, the result still lands in LiveConstant with the fan count 128,
        // and the closed fragment stays detached.
        waitUntil(() -> !"".equals(LiveConstant.HOSThEADURL_CS));
        assertEquals("128", LiveConstant.FANSNUM_CS);
        assertFalse(header.isAdded());
    }

    @Test
    public void goodsDialogsShowStreamAndHostGoodsAndTalkShowsTheGood() throws Exception {
        CameraPusherActivity pusher = startPusher();
        DialogFragment streamGoods = shown(pusher, R.id.pusher_goods, "custom_goods_fragment");
        final TextView count = streamGoods.getView().findViewById(R.id.tv_goods_num);
        // The stream goods dialog fills its count asynchronously; three goods give "共3商品".
        waitUntil(() -> "共3商品".equals(count.getText().toString()));
        streamGoods.dismiss();

        DialogFragment hostGoods = shown(pusher, R.id.pusher_host_goods, "host_goods_fragment");
        // The host goods count is already set when the dialog shows, while the rows arrive later,
        // hence the wait on the child count.
        assertEquals("共6件商品", ((TextView) hostGoods.getView().findViewById(R.id.tv_goods_num)).getText().toString());
        RecyclerView list = hostGoods.getView().findViewById(R.id.rv_hostgoods);
        waitUntil(() -> list.getChildCount() > 0);
        assertTrue(screenText(list).startsWith("纯棉短袖T恤男夏季宽松半袖\n¥19.9\n讲解\n"));
        // Tapping talk on the first row shows the banner with the name and price separated by two
        // spaces, and closes the host goods dialog.
        list.getChildAt(0).findViewById(R.id.live_goods_talk).performClick();
        shadowOf(getMainLooper()).idle();
        TextView talk = pusher.findViewById(R.id.pusher_talk_goods);
        assertEquals(View.VISIBLE, talk.getVisibility());
        assertEquals("讲解中：纯棉短袖T恤男夏季宽松半袖  ¥19.9", talk.getText().toString());
        assertFalse(hostGoods.isAdded());
    }

    @Test
    public void hostPageOpensCentreAndReportReachesServer() throws Exception {
        CameraPusherActivity pusher = startPusher();
        HostHeaderFragment header = shown(pusher, R.id.pusher_host_info, "host_header_fragment");
        header.ll_host_gohome.performClick();
        Intent intent = shadowOf(pusher).getNextStartedActivity();
        assertEquals(CustomLiveCenterActivity.class.getName(), intent.getComponent().getClassName());
        // The centre page is expected to show the host name and the same three counts as the
        // header.
        final CustomLiveCenterActivity centre = Robolectric.buildActivity(CustomLiveCenterActivity.class, intent).setup().get();
        waitUntil(() -> screenText(centre.getWindow().getDecorView()).contains("小鱼的直播间\n128\n520\n12\n"));

        header.ll_host_jubao.performClick();
        waitUntil(() -> pusher.getFragmentManager().findFragmentByTag("push_trouble_shooting_fragment") != null);
        DialogFragment report = (DialogFragment) pusher.getFragmentManager().findFragmentByTag("push_trouble_shooting_fragment");
        assertFalse(header.isAdded());
        LinearLayout reasons = report.getView().findViewById(R.id.ll_report_reasons);
        JsonArray reports = server.state.getAsJsonObject("live").getAsJsonArray("reports");

        // The report uses HOST_UID at click time: uid 404 gets the toast "主播不存在", no report is
        // stored and the dialog stays open.
        LiveConstant.HOST_UID = "404";
        reasons.getChildAt(0).performClick();
        waitUntil(() -> "主播不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, reports.size());
        assertTrue(report.isAdded());

        // With the real uid restored, the second reason is stored with uid 10001 and reason
        // "政治敏感", a success toast shows and the dialog closes.
        LiveConstant.HOST_UID = "10001";
        reasons.getChildAt(1).performClick();
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, reports.size());
        assertEquals("10001", reports.get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals("政治敏感", reports.get(0).getAsJsonObject().get("reason").getAsString());
        assertFalse(report.isAdded());
    }
}
