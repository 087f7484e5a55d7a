/*
 * Shows a given list of goods as a bottom dialog, sized to the screen height minus 300 pixels. The
 * goods come from the "goodList" Parcelable array list in the fragment arguments. onCreateView
 * builds a SearchLiveRoomListAdapter from them and passes it the listener given through
 * setOnTalkGoodsLinster. getHostGoodList can fetch a list through LiveHostService and send it to
 * the handler as message 1. The handler updates the count label and attaches the existing adapter
 * again.
 */
package com.by.live.bylivesdk.lvb.camerapush;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.adapter.SearchLiveRoomListAdapter;
import com.by.live.bylivesdk.lvb.common.view.VisibleLogListAdapter;
import com.by.live.bylivesdk.service.LiveHostService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HostGoodsFragment extends DialogFragment implements OnClickListener {

    private static final String TAG                  = HostGoodsFragment.class.getSimpleName();
    private RecyclerView rv_hostgoods;
    private TextView tv_goods_num;
    private VisibleLogListAdapter mAdapter;
    private Handler handler;
    private boolean mDisableLog = false;
    private int     que_denoising;
    private SearchLiveRoomListAdapter adapter_list;
    private Boolean isGride = false;
    public ArrayList list = new ArrayList();
    private String streamId = "";
    /**
     * The listener is copied into the adapter only in onCreateView. So setOnTalkGoodsLinster must
     * be called before the view is created, and later calls never reach an adapter that already
     * exists.
     */
    private SearchLiveRoomListAdapter.OnTalkGoodsLinster onTalkGoodsLinster = null;

    public void setOnTalkGoodsLinster(SearchLiveRoomListAdapter.OnTalkGoodsLinster onTalkGoodsLinster) {
        this.onTalkGoodsLinster = onTalkGoodsLinster;
    }

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        HashMap mapres = (HashMap) msg.obj;
                        // The label counts the newly received list, but adapter_list is still the
                        // instance built in onCreateView. It must exist before message 1 arrives.
                        list = (ArrayList) mapres.get("list");
                        tv_goods_num.setText("共" + list.size() + "件商品");
                        rv_hostgoods.setAdapter(adapter_list);
                        adapter_list.setGride(isGride);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.room_setting_dlg);
        try {
            // initHandler is declared to throw Exception, so the call is wrapped and any failure
            // is ignored.
            initHandler();
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (getDialog() != null) {
            // 300 is subtracted in pixels, not dp. For example, a 1920-pixel display gives a
            // 1620-pixel dialog.
            height = height-300;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_host_goods, container, false);
        rv_hostgoods = (RecyclerView) view.findViewById(R.id.rv_hostgoods);
        tv_goods_num = (TextView) view.findViewById(R.id.tv_goods_num);
        ((SimpleItemAnimator) rv_hostgoods.getItemAnimator()) .setSupportsChangeAnimations(false) ;
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        rv_hostgoods.setLayoutManager(layoutManager);
        Bundle argument = getArguments();
        // With no arguments, list stays the empty ArrayList and the label reads "共0件商品" (0 goods
        // in total). Arguments that are given must carry "goodList", because its size is read just
        // below.
        if (null != argument) {
            list = argument.getParcelableArrayList("goodList");
        }
        tv_goods_num.setText("共" + list.size() + "件商品");
        adapter_list = new SearchLiveRoomListAdapter(getActivity(), list);
        // The listener set before this point goes to the new adapter here. Null is passed through
        // if none was set.
        adapter_list.setOnTalkGoodsLinster(onTalkGoodsLinster);
        rv_hostgoods.setAdapter(adapter_list);
        adapter_list.setGride(isGride);
        return view;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();


    }

    private void getHostGoodList(String streamId) {
        // The whole response is logged at error level. Only the nested "data" map goes on to the
        // handler, and if it is missing, or the call fails, the dialog is left as it is.
        LiveHostService.getInstance(getActivity()).getHostGoodList(streamId, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                Log.e("getHostGoodList","getHostGoodList==="+data.toString());
                HashMap res = (HashMap) data.get("data");
                if (res != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = res;
                    handler.sendMessage(msg);

                }
            }

            @Override
            public void fail(HashMap data) {
            }
        });
    }
}
