/*
 * Bottom dialog for reporting the current host. onCreateView makes each child of ll_report_reasons
 * clickable. A tap sends that child's text as the reason, with LiveConstant.HOST_UID, to
 * LiveCustomService.reportHost, and the reply comes back through a Handler built in onCreate.
 * Message 0 shows a success toast and closes the dialog; message 1 shows the server's "msg" and
 * leaves the dialog open.
 */
package com.by.live.bylivesdk.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.service.LiveCustomService;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Bottom dialog listing the report reasons; tapping one reports the current host for it.
 */
public class ReportFragment extends DialogFragment implements OnClickListener {
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the no-title style with the room_setting_dlg theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.room_setting_dlg);
        // This Handler is created on the main thread, so the callbacks' toasts and the dismiss run
        // there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        ToastUtils.showCenter(getActivity(), "举报成功");
                        // dismissAllowingStateLoss lets the dismiss go through even when the reply
                        // arrives after the activity has saved its state.
                        dismissAllowingStateLoss();
                        break;
                    case 1:
                        // String.valueOf turns a missing server message into the text "null".
                        ToastUtils.showCenter(getActivity(), String.valueOf(msg.obj));
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set up in onStart, once getDialog() exists. It is pinned to the bottom at
        // full width, and its height wraps the content.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        LinearLayout ll_report_reasons = (LinearLayout) view.findViewById(R.id.ll_report_reasons);
        // Every child of the reasons container must be a TextView, because onClick casts the
        // tapped view and reads its text.
        for (int i = 0; i < ll_report_reasons.getChildCount(); i++) {
            ll_report_reasons.getChildAt(i).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The label the user sees is the reason sent to the server.
        report(((TextView) v).getText().toString());
    }

    private void report(String reason) {
        // The reported uid is the shared HOST_UID, which CameraPusherActivity sets from the stored
        // USERID.
        LiveCustomService.getInstance(getActivity()).reportHost(LiveConstant.HOST_UID, reason, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap data) {
                Message msg = new Message();
                msg.what = 1;
                // On failure the server's "msg" field becomes the toast text.
                msg.obj = data.get("msg");
                handler.sendMessage(msg);
            }
        });
    }
}
