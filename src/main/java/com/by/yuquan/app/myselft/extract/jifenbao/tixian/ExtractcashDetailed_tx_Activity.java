/*
 * Shows a paged list of withdrawal records. For users whose stored level marks them as an
 * operator, it also shows a header link to FanyongActivity. The load-more wrapper around the list
 * drives paging: each load-more callback increments page and calls initData, which requests that
 * page through MySelfService. A successful reply is turned back into a JSON string and sent to the
 * handler, which parses it into rows, appends them to list and notifies the adapter. The page
 * field is state shared by these steps: the handler reads it to tell the first page from later
 * ones, and a failure steps it back.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtractcashDetailed_tx_Activity extends BaseActivity {

    /**
     * The row data given to TiXianDetaileAdapter. Only the handler changes it, on the thread that
     * created the handler, and each change is followed by a matching notify call.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    /**
     * The handle from the latest load-more callback. It is null until the first callback, and the
     * handler and the fail path use it to stop paging or show the failed footer.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    private LoadMoreAdapter loadMoreAdapter;
    private Handler handler;

    /**
     * Number of the page last requested. It is 0 before any request, so the first ++page asks for
     * page 1.
     */
    private int page = 0;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        unbinder = ButterKnife.bind(this);

        // The handler is created before initView, so it already exists when the list's load-more
        // callback starts sending requests.
        try {
            initHandler();
        } catch (Exception e) {
        }
        initView();
    }


    @Override
    public void onClick(View view) {
    }

    private void initView() {
        initErrorView();
        setTitleName("提现明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // The stored user info is a JSON string, and its lv value decides the header label. A
        // value that is missing or can't be parsed lands in the catch. A missing lv becomes the
        // text null. Both cases hide the label.
        String userBean = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            HashMap userBeanms = new Gson().fromJson(userBean, HashMap.class);
            String lv = String.valueOf(userBeanms.get("lv"));
            if (lv.contains("运营商")) {
                right_text.setVisibility(View.VISIBLE);
                right_text.setText("运营商返佣");
            } else
                right_text.setVisibility(View.GONE);
        } catch (Exception e) {
            right_text.setVisibility(View.GONE);
        }
        // The layout is shown only with its label, so only operators can open FanyongActivity.
        right_text_layout.setVisibility(right_text.getVisibility());
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The shared no-data text replaces the layout's default only when it is non-empty and not
        // the literal text null.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT))
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
    }


    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only initData's success path sends messages, and it always uses what 0.
                if (msg.what == 0) {
                    String json = (String) msg.obj;
                    Gson gson = new Gson();
                    ArrayList<HashMap<String, String>> detail = gson.fromJson(json, (new TypeToken<ArrayList<HashMap<String, String>>>() {
                    }).getType());

                    // Page 1 replaces the list instead of adding to it. An empty first page swaps
                    // the list for the no-data view and stops there.
                    if (page == 1) {
                        list.clear();
                        if (detail.size() == 0) {
                            nomessage_layout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            return false;
                        } else {
                            nomessage_layout.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }

                    // An empty later page ends paging: load-more is switched off, the no-more
                    // footer is enabled, and the position just past the data rows is redrawn.
                    if (detail.size() == 0 && page != 1) {
                        loadMoreEnabled.setLoadMoreEnabled(false);
                        loadMoreAdapter.setShowNoMoreEnabled(true);
                        adapter.notifyItemChanged(list.size());
                        return false;
                    }
                    // Example: with 10 rows shown and 10 new ones, position is 10, and rows 10 to
                    // 19 are reported as inserted.
                    int position = list.size();
                    list.addAll(detail);
                    adapter.notifyItemRangeInserted(position, detail.size());
                }
                return false;
            }
        });
    }


    private void initData(int page) {
        Log.i("=page==", page + "");
        // Set before the request so the handler, which reads this field, knows which page a reply
        // belongs to.
        this.page = page;
        MySelfService.getInstance(this).withdrawList_userMoney(page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                Message message = new Message();
                message.what = 0;
                // The data entry is turned back into JSON so the handler can parse it into a typed
                // list of string maps. Sending it as a message also moves that work onto the
                // handler's thread.
                message.obj = new Gson().toJson(response.get("data"));
                handler.sendMessage(message);
            }

            // A failed request steps page back and shows the failed footer, whose tap asks again.
            @Override
            public void fail(HashMap response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ExtractcashDetailed_tx_Activity.this.page--;
                        loadMoreEnabled.setLoadFailed(true);
                    }
                });
            }
        }, this));

    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(this, FanyongActivity.class));
    }

    private void initListView() {
        // The adapter is given list, which the handler later changes in place before each notify
        // call.
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        loadMoreAdapter = LoadMoreWrapper.with(adapter)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true) //是否显示没有更多了的提示
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The footer's GIF view shows the app's own loading image when one is
                        // stored as bytes. Otherwise it shows the bundled loading drawable.
                        GifImageView morte_img = (GifImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        byte[] loading_img = ImageUtils.getLoading_img(ExtractcashDetailed_tx_Activity.this);
                        if (loading_img != null)
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(loading_img).into(morte_img);
                        else
                            Glide.with(ExtractcashDetailed_tx_Activity.this).load(R.drawable.loading_dialog).into(morte_img);
                        if (morte_img != null)
                            morte_img.startAnimation();
                        // Kept so the handler and the fail path can, for this callback, switch
                        // paging off or mark the load as failed.
                        loadMoreEnabled = enabled;
                        // Pre-increment: from page 0 this requests page 1. After a failure has
                        // stepped page back, the retry asks for the same number again.
                        initData(++page);
                    }
                })
                .into(listView);
    }

}
