/*
 * Loads orders from MySelfService.getOrderList using the fragment's kind, status, platform,
 * order-number keyword, day and page, and shows them in a RecyclerView. Each reply is posted to a
 * Handler made in onCreate. The Handler drops any reply not tagged with the latest request number,
 * then replaces the list on a refresh or appends to it. Scrolling to the bottom asks for the next
 * page until an empty page sets noMore. The time field and initData are reachable from
 * MyOrderMainFragment, which sets the day or keyword and reloads.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The server's orders of one kind (1 mine, 2 team) and status ("all", "0" paid, "1" settled, "2"
 * invalid), for the chosen platform, order number and day, a page at a time.
 */
public class OrderListFragment extends BaseFragment {
    /**
     * Indexed by the order's "status" number: 0 gives 已付款, 1 gives 已结算, 2 gives 已失效.
     */
    private static final String[] STATUS_TEXT = {"已付款", "已结算", "已失效"};

    private int type;
    private String status;
    /**
     * Platform id of the shown orders; 0 is every platform.
     */
    public int orderType = Integer.parseInt(MyOrderMainActivity.ORDER_TYPE_INTO);
    private String keyword = "";
    /**
     * Day filter in "yyyy-MM-dd"; empty means no day. MyOrderMainFragment clears it directly
     * before a number search.
     */
    String time = "";
    /**
     * Last page asked for; the scroll listener requests page + 1.
     */
    private int page = 1;
    /**
     * Counts the requests; only the answer to the latest one is shown.
     */
    private int request = 0;
    /**
     * Set when a request is sent and cleared when its accepted reply arrives, so scrolling sends
     * no second page while one is pending.
     */
    private boolean loading = false;
    /**
     * Set when a reply page has no orders, which stops paging until a later reply brings data.
     */
    private boolean noMore = false;

    private ArrayList<HashMap> list = new ArrayList<>();
    private CommonAdapter<HashMap> adapter;
    private RecyclerView order_listview;
    private LinearLayout nomessage_layout;
    private Handler handler;

    /**
     * Leaves type 0 and status null; the two-argument constructor is the one that sets them.
     */
    public OrderListFragment() {

    }

    @SuppressLint("ValidFragment")
    public OrderListFragment(int type, String status) {
        this.type = type;
        this.status = status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler exists before onCreateView sends the first request, so every reply has
        // somewhere to go.
        initHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.orderlistfragment_layout, null);
        order_listview = mView.findViewById(R.id.order_listview);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        // The app-wide empty text is used unless it is empty or the literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT))
            ((TextView) mView.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        initListView();
        // The first load uses whatever filter earlier initData calls stored while there was no
        // view.
        initData(1, keyword, orderType, true);
        return mView;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg2 holds the request number. If request 3 is still pending when a search sends
                // request 4, then 3 != 4 and the answer to 3 is dropped; loading stays true until
                // 4 answers.
                if (msg.arg2 != request) {
                    return false;
                }
                ArrayList<HashMap> data = (ArrayList<HashMap>) msg.obj;
                loading = false;
                noMore = data.size() == 0;
                // arg1 is 1 only for refresh loads, whose page replaces the list instead of
                // extending it.
                if (msg.arg1 == 1) {
                    list.clear();
                }
                list.addAll(data);
                adapter.notifyDataSetChanged();
                // The empty view depends on the whole list, so an empty later page keeps the
                // earlier orders shown.
                nomessage_layout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                order_listview.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                return false;
            }
        });
    }

    private void initListView() {
        order_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        order_listview.setAdapter(adapter = new CommonAdapter<HashMap>(getContext(), R.layout.orderlist_item_layout, list) {
            @Override
            protected void convert(ViewHolder holder, HashMap order, int position) {
                holder.setText(R.id.order_platform, String.valueOf(order.get("platform_name")));
                // The status value is parsed and used as an index into STATUS_TEXT.
                holder.setText(R.id.order_status, STATUS_TEXT[Integer.parseInt(String.valueOf(order.get("status")))]);
                holder.setText(R.id.order_title, String.valueOf(order.get("title")));
                holder.setText(R.id.order_sn, "订单号：" + order.get("order_sn"));
                holder.setText(R.id.order_time, "下单时间：" + order.get("create_time"));
                holder.setText(R.id.order_price, "付款金额 ¥" + order.get("price"));
                holder.setText(R.id.order_commission, "预估收益 ¥" + order.get("commission"));
            }
        });
        order_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count, and canScrollVertically(1) is false only once the
                // bottom is reached.
                if (dy > 0 && !loading && !noMore && !recyclerView.canScrollVertically(1)) {
                    initData(page + 1, keyword, orderType, false);
                }
            }
        });
    }

    /**
     * Keeps the filter for later loads; the request is sent only while the fragment is attached,
     * otherwise its view loads with the filter when created.
     */
    public void initData(int page, String keyword, int orderType, final boolean refresh) {
        // Page, keyword and platform are stored even when detached, so the next load uses them.
        this.page = page;
        this.keyword = keyword;
        this.orderType = orderType;
        if (getActivity() == null) {
            return;
        }
        loading = true;
        // Each request gets its own number, captured for its reply; see the check in the handler.
        final int current = ++request;
        MySelfService.getInstance(getActivity()).getOrderList(type, status, orderType, keyword, time, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // what 0, arg1 carries the refresh flag as 1 or 0, arg2 the request number, obj
                // the reply's "data" list.
                handler.sendMessage(handler.obtainMessage(0, refresh ? 1 : 0, current, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
            }
        }, getActivity()));
    }

    /**
     * Shows the orders of one day, "yyyy-MM-dd".
     */
    public void searchFromTime(String time) {
        // The day stays set for this and later loads; the keyword is cleared, while the platform
        // is kept.
        this.time = time;
        initData(1, "", orderType, true);
    }
}
