/*
 * A search screen fragment that binds its views with ButterKnife, runs a goods search for the text
 * in search_edit through MySelfService and shows the result in search_result_listview. Service
 * callbacks do not touch views; they post to handler, created on the thread that runs
 * onCreateView, which stops the refresh spinner and then either installs a new list adapter with
 * an empty-state panel or shows the error as a toast. A search starts from a pull to refresh or a
 * tap on search_edit or search_quxiao_btn, and always asks for page 1.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.AdapterUtils;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索: searches the goods by search_edit's text and lists them in the configured list style.
 */
public class HomeSearchFragment extends BaseFragment {

    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    TextView search_result_xl_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.search_result_chenged_layout)
    LinearLayout search_result_chenged_layout;
    @BindView(R.id.paixu_layout_2)
    LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    LinearLayout search_result_xl_layout;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.search_result_listview)
    RecyclerView search_result_listview;

    /**
     * Set by initHandler; search posts to it, so it must exist before any search runs.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homesearchfragment_layout, null);
        // Binding must come first: initHandler and the lines below use bound fields, and unbinder
        // is released in BaseFragment.onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        initHandler();
        // This manager swallows IndexOutOfBoundsException during layout and turns off predictive
        // item animations.
        search_result_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
            }
        });
        return mView;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Runs before the switch, so success and failure both stop the spinner.
                swiperefreshlayout.setRefreshing(false);
                switch (msg.what) {
                    case 0:
                        // The response's data must be a non-null ArrayList of maps; anything else
                        // fails here or at isEmpty.
                        ArrayList<HashMap<String, Object>> goods = (ArrayList<HashMap<String, Object>>) msg.obj;
                        // A new adapter each time replaces the old list instead of appending,
                        // matching the fixed page 1.
                        search_result_listview.setAdapter(AdapterUtils.getGoodListAdapter(getContext(), goods));
                        nomessage_txt.setText(AppApplication.NODATA_TEXT);
                        // Zero goods shows the empty-state panel with NODATA_TEXT; one or more
                        // hides it.
                        nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        // A null message shows as the text null.
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                        break;
                }
                // Returning false lets Handler.handleMessage run too.
                return false;
            }
        });
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        // Set here because a tap does not start the spinner; the handler clears it when a reply
        // arrives.
        swiperefreshlayout.setRefreshing(true);
        search();
    }

    private void search() {
        // The query is sent untrimmed, as typed, and the listener is wrapped in
        // OnLoadLifefulListener together with the host activity.
        MySelfService.getInstance(getContext()).searchGoods(search_edit.getText().toString(), 1, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // Only the data entry of the reply is passed on, as the message object for case 0.
                handler.sendMessage(handler.obtainMessage(0, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
                // The reply's msg entry becomes the toast text of case 1.
                handler.sendMessage(handler.obtainMessage(1, response.get("msg")));
            }
        }, getActivity()));
    }
}
