/*
 * Streaming screen for the signed-in user. onCreate puts the stored USERID into
 * LiveConstant.HOST_UID and fetches that host's profile; the Handler then copies streamId and
 * isFans into LiveConstant and shows the nickname. The host-goods button sends
 * LiveConstant.STREAMIDCS, so it relies on the profile reply having arrived. Its reply opens
 * HostGoodsFragment with this activity as talk-goods listener; picking a good shows it in the 讲解中
 * banner and closes that dialog. EventBus keeps ISFANS current from onCreate until onDestroy.
 */
package com.by.live.bylivesdk.lvb.camerapush;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.adapter.SearchLiveRoomListAdapter;
import com.by.live.bylivesdk.fragment.HostHeaderFragment;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.service.LiveCustomService;
import com.by.live.bylivesdk.service.LiveHostService;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The signed-in user's streaming screen. The camera and the stream are a device and are not
 * shown here; the buttons open the host's profile, the stream's goods and the host's goods.
 */
public class CameraPusherActivity extends BaseActivity implements SearchLiveRoomListAdapter.OnTalkGoodsLinster {
    private TextView pusher_host, pusher_talk_goods;
    /**
     * Holds the goods dialog most recently opened by message 1; onTalkGoods dismisses it.
     */
    private HostGoodsFragment hostGoodsFragment;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_pusher);
        pusher_host = (TextView) findViewById(R.id.pusher_host);
        pusher_talk_goods = (TextView) findViewById(R.id.pusher_talk_goods);
        // The three buttons route to onClick, where their ids pick the action.
        findViewById(R.id.pusher_host_info).setOnClickListener(this);
        findViewById(R.id.pusher_goods).setOnClickListener(this);
        findViewById(R.id.pusher_host_goods).setOnClickListener(this);
        initHandler();
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // When nothing is stored the default comes back and the profile request is skipped, so
        // STREAMIDCS keeps its earlier value.
        LiveConstant.HOST_UID = String.valueOf(SharedPreferencesUtils.get(this, "USERID", ""));
        if (!TextUtils.isEmpty(LiveConstant.HOST_UID)) {
            getHostInfo(LiveConstant.HOST_UID);
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // For both message codes, obj is the reply's "data" map.
                HashMap map = (HashMap) msg.obj;
                switch (msg.what) {
                    case 0:
                        // getHostGoodList reads these shared values later.
                        LiveConstant.STREAMIDCS = (String) map.get("streamId");
                        LiveConstant.ISFANS = (String) map.get("isFans");
                        pusher_host.setText((String) map.get("nickname"));
                        break;
                    case 1:
                        Bundle argument = new Bundle();
                        // The "list" value must be an ArrayList, since it is cast before being
                        // stored in the arguments.
                        argument.putParcelableArrayList("goodList", (ArrayList) map.get("list"));
                        // Each reply builds a new dialog and replaces the reference to the earlier
                        // one.
                        hostGoodsFragment = new HostGoodsFragment();
                        hostGoodsFragment.setArguments(argument);
                        hostGoodsFragment.setOnTalkGoodsLinster(CameraPusherActivity.this);
                        hostGoodsFragment.show(getFragmentManager(), "host_goods_fragment");
                        break;
                }
                return false;
            }
        });
    }

    private void getHostInfo(String uid) {
        LiveCustomService.getInstance(this).getHostInfoCs(uid, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.sendMessage(handler.obtainMessage(0, data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
            }
        }, this));
    }

    private void getHostGoodList() {
        // Sends whatever stream id message 0 last stored. Before that reply arrives, this is
        // LiveConstant's earlier value.
        LiveHostService.getInstance(this).getHostGoodList(LiveConstant.STREAMIDCS, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.sendMessage(handler.obtainMessage(1, data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pusher_host_info:
                // Each tap opens a new dialog under its own tag.
                new HostHeaderFragment().show(getFragmentManager(), "host_header_fragment");
                break;
            case R.id.pusher_goods:
                new CustomGoodsFragment().show(getFragmentManager(), "custom_goods_fragment");
                break;
            case R.id.pusher_host_goods:
                getHostGoodList();
                break;
        }
    }

    @Override
    public void onTalkGoods(HashMap<String, Object> good) {
        // Example: a good titled "Cup" with coupon_price 9.9 shows "讲解中：Cup  ¥9.9".
        pusher_talk_goods.setText("讲解中：" + good.get("title") + "  ¥" + good.get("coupon_price"));
        pusher_talk_goods.setVisibility(View.VISIBLE);
        // Closes the goods list after a pick; the dismiss goes through even after the state is
        // saved.
        hostGoodsFragment.dismissAllowingStateLoss();
    }

    /** Keeps LiveConstant.ISFANS in step with HostHeaderFragment's follow (1945) and unfollow (1944). */
    @Subscribe
    public void onFansChanged(Message msg) {
        // Any other message code is ignored, and msg.obj must be a String for this cast.
        if (msg.what == 1944 || msg.what == 1945) {
            LiveConstant.ISFANS = (String) msg.obj;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no event reaches the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
