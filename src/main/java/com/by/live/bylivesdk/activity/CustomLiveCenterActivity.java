/*
 * Shows one host's profile. onCreate finds the avatar and text views, builds a main-thread
 * Handler, then asks LiveCustomService.getHostInfoCs for the uid in the launching Intent's "uid"
 * extra. The success callback posts the reply's "data" map to the Handler, which fills the views
 * on the UI thread. A failed request leaves the views as the layout defines them.
 */
package com.by.live.bylivesdk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.service.LiveCustomService;
import com.by.live.bylivesdk.widget.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The host's centre page: the profile of the host whose uid comes in the "uid" extra.
 */
public class CustomLiveCenterActivity extends BaseActivity {
    private ImageView user_logo;
    private TextView tv_host_nickname, tv_fansnum, tv_qinmi_num, tv_videosnum;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_live_center);
        setTitleName("主播主页");
        user_logo = (ImageView) findViewById(R.id.user_logo);
        tv_host_nickname = (TextView) findViewById(R.id.tv_host_nickname);
        tv_fansnum = (TextView) findViewById(R.id.tv_fansnum);
        tv_qinmi_num = (TextView) findViewById(R.id.tv_qinmi_num);
        tv_videosnum = (TextView) findViewById(R.id.tv_videosnum);
        // initHandler runs before getHostInfo so the handler field is already set when a success
        // callback posts to it.
        initHandler();
        getHostInfo(getIntent().getStringExtra("uid"));
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // msg.obj is the reply's "data" value, read as a map keyed by avatar, nickname,
                // fansNum, intimateValue and videoNum.
                HashMap map = (HashMap) msg.obj;
                String avatar = (String) map.get("avatar");
                // An empty or missing avatar skips loading, so the layout's image stays. A URL
                // that fails to load shows host_header_def instead.
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(CustomLiveCenterActivity.this).load(avatar)
                            .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenTools.instance(CustomLiveCenterActivity.this).dip2px(60))))
                            .error(R.mipmap.host_header_def).into(user_logo);
                }
                tv_host_nickname.setText((String) map.get("nickname"));
                // The counts are cast to String, so the server must send them as strings, not
                // numbers.
                tv_fansnum.setText((String) map.get("fansNum"));
                tv_qinmi_num.setText((String) map.get("intimateValue"));
                tv_videosnum.setText((String) map.get("videoNum"));
                // Returning false lets the base Handler's handleMessage run too; for a plain
                // Handler that does nothing.
                return false;
            }
        });
    }

    private void getHostInfo(String uid) {
        // The inner listener is passed inside an OnLoadLifefulListener together with this
        // activity.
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

    @Override
    public void onClick(View v) {
    }
}
