/*
 * Shows two privacy switches, one for hiding personal info and one for hiding orders, and keeps
 * them in step with the server through MySelfService. onCreate binds the views, creates a Handler,
 * then fetches the current settings. The response is posted through that Handler to set both
 * switches. Each tap on a switch sends its new state with a type of "user" or "order". A reply
 * whose code is not "0" shows a toast and flips that switch back.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置Activity
 */
public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    /**
     * Mirror the switches, where true means checked. They are updated on load, on each tap, and
     * when a failed save is rolled back.
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;

    /**
     * Created in initView during onCreate, so callbacks post their switch updates to the thread
     * that ran onCreate.
     */
    private Handler handler;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder = ButterKnife.bind(this);
        // initView must run before dealData, because the request's callbacks post through handler,
        // which is created there.
        initView();
        dealData();

    }
    private void initView(){
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData(){
        requestResult();
    }


    /**
     * 获取隐私设置开关情况
     */
    private void requestResult() {
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if(msg!=null && msg.size()>0){
                                // If "data" is absent or not a HashMap, the following lines throw.
                                // The catch below logs the exception, and both switches keep their
                                // current state.
                                HashMap dataMap = (HashMap) msg.get("data");
                                // String.valueOf turns a missing key into "null", so a missing
                                // flag does not equal "1" and its switch ends up on. For example,
                                // if_show_user "1" gives userIsTrue false and an off switch, while
                                // "0" turns it on.
                                String userTrue = String.valueOf(dataMap.get("if_show_user"));
                                String orderTrue = String.valueOf(dataMap.get("if_show_order"));
                                //值为1时开关关闭，其余情况开关打开
                                userIsTrue = "1".equals(userTrue) ? false : true;
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue = "1".equals(orderTrue) ? false : true;
                                sbIosDdyc.setChecked(orderIsTrue);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed fetch is ignored, and the switches keep whatever state they already have.
            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    /**
     * 设置隐私设置开关
     */
    private void requestSetResult(final String type , final boolean ischeck) {
        // type selects which switch is rolled back on failure: "user" for personal info, and any
        // other value for orders.
        MySelfService.getInstance(this).setPrivacySettings(type, ischeck, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply leaves the switch in the position the tap gave it.
                        if(msg!=null && msg.size()>0){
                            // A missing code becomes "null", so only an explicit "0" counts as
                            // success. Any other code, for example "1", restores !ischeck to the
                            // switch and its flag.
                            String code =String.valueOf( msg.get("code"));
                            if(TextUtils.isEmpty(code) ||!"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this,"设置失败,请重试");
                                if(type.equals("user")) {
                                    userIsTrue = !ischeck;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else{
                                    orderIsTrue = !ischeck;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }
            @Override
            public void fail(HashMap msg) {
                // Failures go through the same check as replies, so a failure message with a
                // non-"0" code also rolls the switch back.
                success(msg);
            }
        }, this));
    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        long currentTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc: //个人信息隐藏
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user",userIsTrue);
                break;
            case R.id.sb_ios_ddyc: //订单隐藏
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order",orderIsTrue);
                break;
        }
    }

    /**
     * Left empty. The switch taps reach onViewClicked through the ButterKnife binding instead.
     */
    @Override
    public void onClick(View view) {

    }
}
