/*
 * Shows the user's fans: counts of all, direct and indirect fans, and a paged list of the chosen
 * kind, filtered by the searched keyword and sorted by the choice made in the child
 * SearchFansViewFragment. Every change of kind, keyword or sort, and every pull to refresh, starts
 * a new query at page 1 through initData. Scrolling to the last row asks for the next page.
 * Replies reach one main-thread handler, which drops replies tagged with an older query id,
 * updates the counts, and replaces or extends the list. The handler and adapter are made before
 * the first request, since its reply uses both.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * My fans: the counts of all, direct and indirect fans, and the chosen kind's list, paged, searched
 * by nickname or mobile and sorted through SearchFansViewFragment.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    public RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    public LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    public ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    public TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    public LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    public LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    public RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    public TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    public TextView myfans_zhitui;
    @BindView(R.id.myfans_jiantui)
    public TextView myfans_jiantui;
    @BindView(R.id.search_value_edt)
    public EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    public ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    public TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    public LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    public RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    public RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    public RelativeLayout root_layout;

    /**
     * Rows shared with the adapter. The handler clears them on page 1 and extends them on later
     * pages.
     */
    private ArrayList<HashMap> list = new ArrayList<>();
    private MyFansListAdapter adapter;
    private Handler handler;
    private HashMap userInfo;
    /** 0 all, 1 direct, 2 indirect. */
    private int fansType = 0;
    /**
     * Search text from the last search tap, kept for paging, type changes and refreshes.
     */
    private String keyword = "";
    /**
     * Sort choice from the child sort view, sent with every request together with sortValue.
     */
    private int sortType = 0;
    private int sortValue = 0;
    /**
     * Last page shown for the current query. It is set only when a reply is accepted, so a failed
     * page is asked for again on the next scroll.
     */
    private int page = 1;
    /**
     * True while a request is out, which keeps the scroll listener from sending the same page
     * twice.
     */
    private boolean loading;
    /**
     * False until a page arrives with rows. An empty page stops scroll paging until the next
     * page-1 query.
     */
    private boolean hasMore;
    /** Counts the queries, so that a page of an earlier one coming back late is dropped. */
    private int queryId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // Only inflates and binds; the rest of the setup runs in onViewCreated.
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("我的粉丝");
        // The order matters: the handler and adapter must exist before initData(1), whose reply
        // uses both. initView also selects the all-fans type that the first query sends.
        initHandler();
        initView();
        initSortView();
        initData(1);
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg2 is the query id taken when the request was sent. Example: tapping 直推 sends
                // query 3, then 间推 sends query 4; if query 3's page comes back after that, it is
                // dropped and the list keeps query 4's rows.
                if (msg.arg2 != queryId) {
                    return false;
                }
                // Loading and the refresh spinner end on both success and failure of the current
                // query.
                loading = false;
                swiperefreshlayout.setRefreshing(false);
                // what 1 carries the server message; the page and the list stay as they were.
                if (msg.what == 1) {
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                    return false;
                }
                HashMap data = (HashMap) msg.obj;
                // The three counts come with every page and are redrawn each time.
                myfans_all.setText(String.valueOf(data.get("all_count")));
                myfans_zhitui.setText(String.valueOf(data.get("direct_count")));
                myfans_jiantui.setText(String.valueOf(data.get("indirect_count")));
                ArrayList<HashMap> fans = (ArrayList<HashMap>) data.get("list");
                // arg1 is the page this reply answers.
                page = msg.arg1;
                if (page == 1) {
                    list.clear();
                }
                list.addAll(fans);
                // Any non-empty page allows a next one. For example, page 3 with no rows sets this
                // false, and scrolling stops asking.
                hasMore = fans.size() > 0;
                adapter.notifyDataSetChanged();
                // The no-data view shows only when no rows are held at all.
                nodataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                return false;
            }
        });
    }

    private void initView() {
        // Stored user record. It is null when nothing is stored, which leaves the header as laid
        // out and makes the referrer dialog say there is none.
        userInfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), HashMap.class);
        if (userInfo != null) {
            ((TextView) mView.findViewById(R.id.fans_nickname)).setText(String.valueOf(userInfo.get("nickname")));
            Glide.with(this).load(String.valueOf(userInfo.get("avatar"))).into(userLogo);
        }
        ivNodataLogo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.fans_nodata_logo));
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            tvNodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        adapter = new MyFansListAdapter(getContext(), list);
        final LinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(getContext());
        fans_listview.setLayoutManager(layoutManager);
        fans_listview.setAdapter(adapter);
        fans_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page only when idle, more is expected and the last row is
                // visible. For example, with 20 rows, page 2 is requested when position 19 shows
                // and page is 1.
                if (!loading && hasMore && layoutManager.findLastVisibleItemPosition() == list.size() - 1) {
                    initData(page + 1);
                }
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(1);
            }
        });
        // Highlights the all tab and sets fansType to 0 for the first query.
        selectType(0);
    }

    private void initSortView() {
        SearchFansViewFragment sortFragment = new SearchFansViewFragment();
        // commitNow adds the sort fragment at once, before its options and listener are set.
        getChildFragmentManager().beginTransaction().add(R.id.fans_sort_layout, sortFragment).commitNow();
        sortFragment.setSortAll(getSortModels("sortAll"));
        sortFragment.setSortLevels(getSortModels("sortLevels"));
        sortFragment.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
            @Override
            public void onclick(int sortType, int sortValue) {
                // A new sort replaces both values and restarts at page 1 under a new query id.
                MyFansListFragment_v3.this.sortType = sortType;
                MyFansListFragment_v3.this.sortValue = sortValue;
                initData(1);
            }
        });
    }

    /** The sort options of that key in the app config; none before the config has come. */
    private LinkedList<SortModel> getSortModels(String key) {
        LinkedList<SortModel> sortModels = new LinkedList<>();
        // FANS_SORT_CONFIG maps each key to a list of option maps with name and value, and a
        // missing config or key gives an empty list. Each value must be integer text for
        // Integer.parseInt, or it throws.
        ArrayList<HashMap> options = AppApplication.FANS_SORT_CONFIG == null ? null : (ArrayList<HashMap>) AppApplication.FANS_SORT_CONFIG.get(key);
        if (options != null) {
            for (HashMap option : options) {
                sortModels.add(new SortModel(String.valueOf(option.get("name")), Integer.parseInt(String.valueOf(option.get("value")))));
            }
        }
        return sortModels;
    }

    private void initData(final int page) {
        // Set before sending, so scroll events do not send a second request.
        loading = true;
        // Only a page-1 request starts a new query. Later pages reuse the id, so their replies are
        // accepted as part of the current list.
        if (page == 1) {
            queryId++;
        }
        // Captured for the callbacks, which run after the field may have moved on to a newer
        // query.
        final int id = queryId;
        MySelfService.getInstance(getContext()).getFansList(fansType, keyword, sortType, sortValue, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // what 0 carries the requested page as arg1, the query id as arg2 and the data map
                // as obj.
                handler.sendMessage(handler.obtainMessage(0, page, id, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
                // what 1 carries the query id and the server message.
                handler.sendMessage(handler.obtainMessage(1, 0, id, response.get("msg")));
            }
        }, getActivity()));
    }

    private void selectType(int type) {
        // Kept for the next request. The click handlers call initData(1) right after; for
        // initView, the first query follows in onViewCreated.
        fansType = type;
        // The chosen count is drawn in the highlight colour and the other two in the plain one.
        myfans_all.setTextColor(ColorUtil.formtColor(type == 0 ? "#FFFF5847" : "#FF333333"));
        myfans_zhitui.setTextColor(ColorUtil.formtColor(type == 1 ? "#FFFF5847" : "#FF333333"));
        myfans_jiantui.setTextColor(ColorUtil.formtColor(type == 2 ? "#FFFF5847" : "#FF333333"));
    }

    @OnClick({R.id.all_fan, R.id.zhishu_fans_layout, R.id.jiantui_fans_layout, R.id.look_myreferrer_layout, R.id.seach_fans_btn})
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                selectType(0);
                initData(1);
                break;
            case R.id.zhishu_fans_layout:
                selectType(1);
                initData(1);
                break;
            case R.id.jiantui_fans_layout:
                selectType(2);
                initData(1);
                break;
            case R.id.look_myreferrer_layout: {
                // The referrer map comes from the stored user record. Without a record or a
                // referrer, the dialog says there is none.
                Map referrer = userInfo == null ? null : (Map) userInfo.get("referrer");
                String content = referrer == null ? "暂无推荐人" : "昵称：" + referrer.get("nickname") + "\n手机号：" + referrer.get("mobile") + "\n微信号：" + referrer.get("wx_number");
                new CommomDialog(getContext(), R.style.dialog, content, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Either button just closes the dialog.
                        dialog.dismiss();
                    }
                }).setTitle("我的推荐人").show();
                break;
            }
            case R.id.seach_fans_btn:
                // The trimmed text becomes the keyword for this query and every later one until
                // the next search.
                keyword = search_value_edt.getText().toString().trim();
                initData(1);
                break;
        }
    }
}
