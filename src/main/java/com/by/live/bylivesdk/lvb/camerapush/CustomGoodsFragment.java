/*
 * Shows the goods of the current stream as a bottom dialog, sized to the screen height minus 300
 * pixels. Each onResume requests the goods for LiveConstant.STREAMIDCS through
 * LiveCustomService.CsGoodLive. The success callback passes the "data" map to the handler as
 * message 1. The handler then replaces the list, updates the count label and attaches a new
 * CustomGoodListAdapter.
 */
package com.by.live.bylivesdk.lvb.camerapush;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.by.live.bylivesdk.adapter.BaseLiveListAdapter;
import com.by.live.bylivesdk.adapter.CustomGoodListAdapter;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.lvb.common.view.VisibleLogListAdapter;
import com.by.live.bylivesdk.service.LiveCustomService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomGoodsFragment extends DialogFragment implements OnClickListener {

    private static final String TAG                  = HostGoodsFragment.class.getSimpleName();
    private RecyclerView rv_hostgoods;
    private TextView tv_goods_num;
    private VisibleLogListAdapter mAdapter;
    private CameraPusherActivity cameraPusherActivity;
    private Handler handler;
    private boolean mDisableLog = false;
    private int     que_denoising;
    private BaseLiveListAdapter adapter_list;
    private Boolean isGride = false;
    /**
     * This list is replaced by the "list" value of each successful response, not filled in place.
     */
    public ArrayList list = new ArrayList();
    private String streamId = "";

    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 needs a map whose "list" entry is an ArrayList. For example,
                        // 12 entries show "共12商品" (12 goods in total). A new adapter is built for
                        // each response, so each refresh rebuilds the whole list.
                        HashMap mapres = (HashMap) msg.obj;
                        list = (ArrayList) mapres.get("list");
                        tv_goods_num.setText("共" + list.size() + "商品");
                        adapter_list = new CustomGoodListAdapter(getActivity(), list);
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
        // The dialog window is anchored to the bottom edge and stretched to the full width.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (getDialog() != null) {
            // 300 is subtracted in pixels, not dp, so the top gap changes between screen
            // densities. For example, 1920 becomes 1620.
            height = height-300;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so the list refreshes each time the dialog comes back
        // to the foreground. With no stream id, no request is made and the list stays empty.
        if (!TextUtils.isEmpty(LiveConstant.STREAMIDCS)) {
            getHostGoodList(LiveConstant.STREAMIDCS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_host_goods, container, false);
        rv_hostgoods = (RecyclerView) view.findViewById(R.id.rv_hostgoods);
        tv_goods_num = (TextView) view.findViewById(R.id.tv_goods_num);
        // Only the layout manager is set here. The adapter is attached when the first response
        // arrives, so until then the list shows nothing.
        rv_hostgoods.setLayoutManager(new LinearLayoutManager(view.getContext()));
        return view;
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();


    }

    private void getHostGoodList(String streamId) {
        LiveCustomService.getInstance(getActivity()).CsGoodLive(streamId, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // The whole response is logged at error level on every success.
                Log.e("CsGoodLive","CsGoodLive==="+data.toString());
                HashMap res = (HashMap) data.get("data");
                // If the nested "data" map is missing, or the call fails, nothing is sent and the
                // current list stays.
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
