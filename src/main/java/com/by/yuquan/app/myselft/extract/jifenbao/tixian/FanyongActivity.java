/*
 * Lists 运营商返佣 records page by page in the withdrawal-records layout, with its records button
 * hidden. The load-more wrapper asks for pages through onLoadMore. Each successful reply goes to
 * the handler on the main thread, which appends rows, turns paging off on an empty later page, or
 * shows the no-data view when the first page is empty. The page counter is raised before each
 * request and lowered again when one fails, so the next try asks for the same page.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 运营商返佣: the operator-rebate records, paged like the withdrawal records.
 */
public class FanyongActivity extends BaseActivity {
    /**
     * Rows shared with the adapter; only the handler adds to them.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Handle given with each onLoadMore call, kept so the handler and the failure path can turn
     * paging off or mark a failure.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    private RecyclerView listView;
    private Handler handler;
    /**
     * Last page asked for. It starts at 0 so that the first request is page 1.
     */
    private int page = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        setTitleName("运营商返佣");
        findViewById(R.id.right_text_layout).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The shared no-data text replaces the layout's text only when it is set and is not the
        // text "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT))
            ((TextView) findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        initHandler();
        initListView();
    }

    @Override
    public void onClick(View v) {
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Messages come only from the success path, carrying the page's data list.
                ArrayList<HashMap<String, String>> detail = (ArrayList<HashMap<String, String>>) msg.obj;
                // An empty first page means there are no records, so the no-data view replaces the
                // list. An empty later page, e.g. page 4 after three full ones, turns load-more
                // off instead.
                if (detail.size() == 0 && page == 1) {
                    findViewById(R.id.nomessage_layout).setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else if (detail.size() == 0) {
                    loadMoreEnabled.setLoadMoreEnabled(false);
                    loadMoreAdapter.notifyDataSetChanged();
                } else {
                    list.addAll(detail);
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    private void initListView() {
        listView = findViewById(R.id.listView);
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        loadMoreEnabled = enabled;
                        // ++page raises the counter before the request, so each call asks for the
                        // page after the last one.
                        MySelfService.getInstance(FanyongActivity.this).fanyongList_userMoney(++page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                            @Override
                            public void success(HashMap response) {
                                handler.sendMessage(handler.obtainMessage(0, response.get("data")));
                            }

                            @Override
                            public void fail(HashMap response) {
                                // Posted so the rollback and the failed state run on the main
                                // thread. Lowering page makes the next try ask for the same page
                                // again, e.g. page 3 again after page 3 fails.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        page--;
                                        loadMoreEnabled.setLoadFailed(true);
                                    }
                                });
                            }
                        }, FanyongActivity.this));
                    }
                })
                .into(listView);
    }
}
