/*
 * Main tab screen. Five tab buttons switch among five page views, the mine page's children open
 * account screens, and onCreate starts three requests whose replies go to one Handler. Message 0
 * applies the app config and only then starts the goods search; message 1 saves the user profile
 * and token; message 2 gives the same goods to the home and brand lists. initHandler and initView
 * must run before the requests start, because the Handler writes to views found in initView.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.live.bylivesdk.lvb.camerapush.CameraPusherActivity;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.YmNovelUtils;
import com.by.yuquan.app.classify.BrandMainListAdapter;
import com.by.yuquan.app.classify.SuperBrandHaoSubAdapter;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansActivity;
import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.app.myselft.profit.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class MainTabAcitivity extends BaseActivity {
    /**
     * TAB_IDS and pages run in parallel: index i of one matches index i of the other, and
     * selectTab and onClick rely on that.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_brand, R.id.tab_search, R.id.tab_novel, R.id.tab_mine};
    private View[] pages;
    private TextView mine_nickname;
    private RecyclerView home_list;
    private RecyclerView brand_list;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        initHandler();
        initView();
        loadConfig();
        loadUserInfo();
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // For messages 0 and 1, obj is the reply's "data"; for message 2 it is the whole
                // reply, hence the extra get("data") there.
                HashMap data = (HashMap) msg.obj;
                switch (msg.what) {
                    case 0:
                        // The config is applied before loadGoods, so taobaVouchers is set when
                        // goods rows draw the estimated price.
                        AppApplication.initConfig(data);
                        // Saved as strings, so a missing key is saved as "null".
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "LOADING_IMG", String.valueOf(data.get("LOADING_IMG")));
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "NODATA_IMG", String.valueOf(data.get("NODATA_IMG")));
                        loadGoods();
                        break;
                    case 1:
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "USERINFO", new Gson().toJson(data));
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "MOBILE", String.valueOf(data.get("mobile")));
                        // CameraPusherActivity reads USERID as the host's uid.
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "USERID", String.valueOf(data.get("uid")));
                        SharedPreferencesUtils.put(MainTabAcitivity.this, "TOKEN", String.valueOf(data.get("token")));
                        mine_nickname.setText(String.valueOf(data.get("nickname")));
                        break;
                    case 2:
                        ArrayList<HashMap> goods = (ArrayList<HashMap>) data.get("data");
                        // Both adapters wrap the same list instance, so a change to it would show
                        // in both lists.
                        home_list.setAdapter(new SuperBrandHaoSubAdapter(MainTabAcitivity.this, goods));
                        brand_list.setAdapter(new BrandMainListAdapter(MainTabAcitivity.this, goods));
                        break;
                }
                return false;
            }
        });
    }

    private void initView() {
        pages = new View[]{findViewById(R.id.home_page), findViewById(R.id.brand_page), findViewById(R.id.search_page),
                findViewById(R.id.novel_page), findViewById(R.id.mine_page)};
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // Every direct child of mine_page gets this activity as click listener. Ids that onClick
        // does not match do nothing.
        LinearLayout mine_page = findViewById(R.id.mine_page);
        for (int i = 0; i < mine_page.getChildCount(); i++) {
            mine_page.getChildAt(i).setOnClickListener(this);
        }
        mine_nickname = findViewById(R.id.mine_nickname);
        // The goods lists are built in code and added into the home and brand FrameLayouts.
        home_list = addGoodsList(R.id.home_page);
        brand_list = addGoodsList(R.id.brand_page);
        // search_page hosts HomeSearchFragment, and novel_page hosts the view from YmNovelUtils.
        getSupportFragmentManager().beginTransaction().add(R.id.search_page, new HomeSearchFragment()).commit();
        ((FrameLayout) findViewById(R.id.novel_page)).addView(YmNovelUtils.startView(this));
        // Opens on the home tab.
        selectTab(0);
    }

    private RecyclerView addGoodsList(int pageId) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        ((FrameLayout) findViewById(pageId)).addView(list);
        return list;
    }

    private void selectTab(int index) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Example: selectTab(2) shows only search_page and colours tab_search #FFFF5847; every
            // other tab gets #FF666666.
            pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(Color.parseColor(i == index ? "#FFFF5847" : "#FF666666"));
        }
    }

    private void loadConfig() {
        MySelfService.getInstance(this).getAppConfig(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // On failure no message is sent, so the config stays unset and no goods search
                // starts.
                handler.sendMessage(handler.obtainMessage(0, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
            }
        });
    }

    private void loadGoods() {
        // Searches with an empty keyword, page 1.
        MySelfService.getInstance(this).searchGoods("", 1, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // The whole reply is posted, and message 2 reads its "data".
                handler.sendMessage(handler.obtainMessage(2, response));
            }

            @Override
            public void fail(HashMap response) {
            }
        });
    }

    private void loadUserInfo() {
        MySelfService.getInstance(this).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // Only the reply's "data" map is posted, to message 1.
                handler.sendMessage(handler.obtainMessage(1, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tab ids are checked first. A tab tap switches the page and returns before the switch
        // below.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                selectTab(i);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.mine_setting:
                startActivity(new Intent(this, SettingMainActivity.class));
                break;
            case R.id.mine_account:
                startActivity(new Intent(this, MySettingMainActivity.class));
                break;
            case R.id.mine_profit:
                startActivity(new Intent(this, ProfitMainActivity.class));
                break;
            case R.id.mine_order:
                startActivity(new Intent(this, MyOrderMainActivity.class));
                break;
            case R.id.mine_fans:
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            // mine_live opens the streaming screen, which reads the USERID saved here.
            case R.id.mine_live:
                startActivity(new Intent(this, CameraPusherActivity.class));
                break;
        }
    }
}
