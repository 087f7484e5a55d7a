/*
 * Shows the live host's profile as a bottom dialog and lets the user follow or unfollow the host.
 * onCreate asks LiveCustomService for the host's info. The success callback passes the "data" map
 * to the handler as message 0, which copies the fields into LiveConstant and fills the views.
 * Following starts from LiveConstant.ISFANS in bindData. A click calls csSetFans with the opposite
 * value, and success posts message 2, which restyles the button and sends an EventBus event. The
 * other two rows open the host's home activity or swap this dialog for the report dialog.
 */
package com.by.live.bylivesdk.fragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.live.bylivesdk.R;
import com.by.live.bylivesdk.activity.CustomLiveCenterActivity;
import com.by.live.bylivesdk.lvb.base.LiveConstant;
import com.by.live.bylivesdk.service.LiveCustomService;
import com.by.live.bylivesdk.widget.CenterCropRoundCornerTransform;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HostHeaderFragment extends DialogFragment implements OnClickListener {
    private static final String TAG           = HostHeaderFragment.class.getSimpleName();
    public TextView             tv_fansnum, tv_qinmi_num, tv_videosnum, tv_cs_care;
    public LinearLayout         ll_host_gohome, ll_host_jubao;
    private ImageView           user_logo;
    private TextView            tv_host_nickname;
    private Handler             handler;
    RequestOptions              options1;
    /**
     * One report dialog is created in onCreateView and reused, so the isVisible check in the
     * report click always looks at the same instance.
     */
    private ReportFragment reportFragment;
    /**
     * "1" when the user follows the host: taken from LiveConstant.ISFANS when the header binds its
     * data, then set by each follow or unfollow call that succeeds.
     */
    private String isFans="";

    /**
     * A Handler built without a Looper binds to the looper of the thread that calls onCreate, the
     * main thread for fragment lifecycle calls, so service callbacks reach the views only through
     * it.
     */
    private void initHandler() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                switch (msg.what) {
                    case 0:
                        // Message 0 carries the host map from getHostInfo, and its values must be
                        // Strings. They are stored in LiveConstant's static fields, which outlive
                        // this dialog.
                        HashMap map = (HashMap) msg.obj;
                        LiveConstant.HOSThEADURL_CS = (String) map.get("avatar");
                        LiveConstant.NICKNAME_CS = (String) map.get("nickname");
                        LiveConstant.INTIMATEVALUE_CS = (String) map.get("intimateValue");
                        LiveConstant.FANSNUM_CS = (String) map.get("fansNum");
                        LiveConstant.VIDEONUM_CS = (String) map.get("videoNum");
                        // The avatar is loaded only while the fragment is attached, because
                        // Glide.with needs a live activity, and a failed load shows
                        // host_header_def.
                        if (!TextUtils.isEmpty(LiveConstant.HOSThEADURL_CS) && getActivity() != null) {
                            Glide.with(HostHeaderFragment.this.getActivity()).load(LiveConstant.HOSThEADURL_CS).apply(options1).error(R.mipmap.host_header_def)
                                    .fallback(R.mipmap.host_header_def) //url为空
                                    .into(user_logo);
                        }
                        // An empty value keeps whatever the view already shows, so a partial
                        // response never blanks a field.
                        if (!TextUtils.isEmpty(LiveConstant.NICKNAME_CS)) {
                            tv_host_nickname.setText(LiveConstant.NICKNAME_CS);
                        }

                        if (!TextUtils.isEmpty(LiveConstant.INTIMATEVALUE_CS)) {
                            tv_qinmi_num.setText(LiveConstant.INTIMATEVALUE_CS);
                        }
                        if (!TextUtils.isEmpty(LiveConstant.FANSNUM_CS)) {
                            tv_fansnum.setText(LiveConstant.FANSNUM_CS);
                        }
                        if (!TextUtils.isEmpty(LiveConstant.VIDEONUM_CS)) {
                            tv_videosnum.setText(LiveConstant.VIDEONUM_CS);
                        }
                        break;
                        // Message 2 follows a successful csSetFans call, once isFans already holds
                        // "1" or "0".
                        case 2:
                            Message event = new Message();
                            // For example, following sets isFans to "1", so the event has what
                            // 1945 and obj "1". Unfollowing gives what 1944 and obj "0".
                            event.what = "1".equals(isFans) ? 1945 : 1944;
                            event.obj = isFans;
                            EventBus.getDefault().post(event);
                            if(isFans.equals("1")){
                                tv_cs_care.setText("已关注");
                                tv_cs_care.setBackgroundResource(R.drawable.grey_bg_11);
                            }else{
                                tv_cs_care.setText("关注");
                                tv_cs_care.setBackgroundResource(R.drawable.red_bg_11);
                            }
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
        // Without a host uid no request is made, and the header keeps the layout's defaults.
        if(!TextUtils.isEmpty(LiveConstant.HOST_UID)) {
            getHostInfo(LiveConstant.HOST_UID);
        }
        // options1 is assigned after getHostInfo is called, but the Glide load runs later from a
        // queued handler message, so it is already set. Both transforms use a 60dp corner radius,
        // and the disk cache keeps the transformed resource.
        options1 = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getActivity()).dip2px(60)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getActivity()).dip2px(60)));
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
        // The size is read in pixels from the default display, not from the activity's window.
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // On a 1080x1920 display the dialog becomes 1080x960
        // and sits at the bottom.
        if (getDialog() != null) {
            height = height/2;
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
        View view = inflater.inflate(R.layout.fragment_hostheader, container, false);
        user_logo        = (ImageView) view.findViewById(R.id.user_logo);
        tv_host_nickname = (TextView) view.findViewById(R.id.tv_host_nickname);

        tv_fansnum   = (TextView) view.findViewById(R.id.tv_fansnum);
        tv_qinmi_num = (TextView) view.findViewById(R.id.tv_qinmi_num);
        tv_videosnum = (TextView) view.findViewById(R.id.tv_videosnum);


        ll_host_jubao  = (LinearLayout) view.findViewById(R.id.ll_host_jubao);
        ll_host_gohome = (LinearLayout) view.findViewById(R.id.ll_host_gohome);
        tv_cs_care = (TextView) view.findViewById(R.id.tv_cs_care);
        if (reportFragment == null) {
            reportFragment = new ReportFragment();
        }
        // bindData and initListener both use tv_cs_care, so they must run after the findViewById
        // calls above.
        bindData();
        initListener();
        return view;
    }

    private void bindData(){
        // The initial button state and the value used on click both come from LiveConstant.ISFANS.
        isFans = LiveConstant.ISFANS;
        // Any value other than "1", including empty or null, shows the red "关注" (follow) state.
        if(!StringUtils.isEmpty(LiveConstant.ISFANS)&&"1".equals(LiveConstant.ISFANS)){
            tv_cs_care.setText("已关注");
            tv_cs_care.setBackgroundResource(R.drawable.grey_bg_11);
        }else{
            tv_cs_care.setText("关注");
            tv_cs_care.setBackgroundResource(R.drawable.red_bg_11);
        }
    }

    private void initListener() {
        ll_host_gohome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a host uid the click does nothing. Otherwise CustomLiveCenterActivity
                // gets the uid under the extra key "uid".
                if(!StringUtils.isEmpty(LiveConstant.HOST_UID)){
                    Intent intent = new Intent(getActivity(), CustomLiveCenterActivity.class);
                    intent.putExtra("uid", LiveConstant.HOST_UID);
                    startActivity(intent);
                }

            }
        });

        ll_host_jubao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This header is dismissed before the report dialog is shown, so the two never
                // stack. If the report dialog is already visible, the click closes it instead.
                HostHeaderFragment.this.dismissAllowingStateLoss();

                if (reportFragment.isVisible()) {
                    try {
                        reportFragment.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    reportFragment.show(getFragmentManager(), "push_trouble_shooting_fragment");
                }
            }
        });

        tv_cs_care.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            // The request sends the opposite of the current state: isFans "1" sends "0"
            // (unfollow), and anything else sends "1" (follow). Nothing is sent without a host
            // uid.
            if(!StringUtils.isEmpty(isFans)&&"1".equals(isFans)){
                if(!StringUtils.isEmpty(LiveConstant.HOST_UID)){
                    csSetFans(LiveConstant.HOST_UID,"0");
                }
            }else{
                if(!StringUtils.isEmpty(LiveConstant.HOST_UID)){
                    csSetFans(LiveConstant.HOST_UID,"1");
                }
            }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled by the anonymous listeners set in initListener, and this method only
        // reads the id.
        int id = v.getId();

    }

    private void getHostInfo(String uid) {
        LiveCustomService.getInstance(getActivity()).getHostInfoCs(uid, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Only the nested "data" map goes to the handler. If it is missing, or the call
                // fails, the header is left as it is.
                HashMap res = (HashMap) data.get("data");
                if (res != null) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = res;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap data) {
            }
        });
    }

    private void csSetFans(String uid, final String type) {
        // type "1" follows and "0" unfollows. The result is turned back into a main-thread message
        // because the callback may run on any thread.
        LiveCustomService.getInstance(getActivity()).CsSetFans(uid, type, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
            // isFans is only changed after the server accepts the request. A failure leaves the
            // button and the EventBus listeners unchanged.
            if("1".equals(type)){
                // On success any type other than "1" is stored as "0".
                isFans = "1";
            }else{
                isFans = "0";
            }
            Message msg = new Message();
            msg.what = 2;
            msg.obj = isFans;
            handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap data) {
            }
        });
    }
}
