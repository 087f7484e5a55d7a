/*
 * Settings screen. At creation it fills the labels from SettingUtils.getUserValue, the version
 * name and the cache size. It shows the IP row only when AppApplication.ISDUG is true. Each tap
 * opens a local screen or an H5 page named by key, or calls a SettingUtils action. Results from
 * the real-name and wx_number screens update their labels, and clearing the cache reports the new
 * size through the handler. The right title text opens MySettingMainActivity, which offers the
 * same values in another layout.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.AppUtils;

/**
 * 设置: the user's account values, and the screens and actions that change them.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;

    /**
     * Passed to SettingUtils.clearCache; each message it gets replaces the cache size text.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // msg.obj is shown as is, through String.valueOf.
                totalcachesize.setText(String.valueOf(msg.obj));
                return false;
            }
        });
        initView();
    }

    private void initView() {
        setTitleName("设置");
        userid.setText(SettingUtils.getUserValue(this, "uid"));
        nicheng_text.setText(SettingUtils.getUserValue(this, "nickname"));
        realname_text.setText(SettingUtils.getUserValue(this, "realname"));
        wxNumber_text.setText(SettingUtils.getUserValue(this, "wx_number"));
        // The mobile and "alipay" values are shown here, next to the rows that change them.
        bingding_mobile_txt.setText(SettingUtils.getUserValue(this, "mobile"));
        zfbNumber_text.setText(SettingUtils.getUserValue(this, "alipay"));
        versionName.setText(AppUtils.getVersionName(this));
        // First size shown here; after a clear, the handler message replaces it.
        totalcachesize.setText(SettingUtils.getCacheSize(this));
        // The IP row is shown only when AppApplication.ISDUG is true.
        setting_ip.setVisibility(AppApplication.ISDUG ? View.VISIBLE : View.GONE);
        // The setting_avatar drawable shows as a placeholder until the stored "avatar" image
        // loads.
        Glide.with(this).load(SettingUtils.getUserValue(this, "avatar")).apply(RequestOptions.placeholderOf(R.drawable.setting_avatar)).into(user_logo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancel, changes nothing.
        if (data == null) {
            return;
        }
        // The result code picks the field: 3 for "realname", 2 for "wx_number". An empty value
        // leaves the label as it was.
        if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
            realname_text.setText(data.getStringExtra("realname"));
        } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            wxNumber_text.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The right title text opens the other settings layout, MySettingMainActivity.
        startActivity(new Intent(this, MySettingMainActivity.class));
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        // The mobile row and the chagedPhone view both open ChangePhoneActivity.
        chagedPhone();
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        // Unlike MySettingMainActivity, this screen reaches ChangePWDActivity directly.
        startActivity(new Intent(this, ChangePWDActivity.class));
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        // Request code 3; onActivityResult checks the result code, so the real-name screen must
        // return 3.
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        // Request code 2, matched against the result code 2 that the wx_number screen returns.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        // The handler and what 0 go to clearCache, which reports the new size back to it.
        SettingUtils.clearCache(this, handler, 0);
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        SettingUtils.exitLogin(this);
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        SettingUtils.openNotificationSettings(this);
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        SettingUtils.bindingWX(this);
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        // Each H5 key names one page opened by SettingUtils.openH5; the keys match those used in
        // the other settings screens.
        SettingUtils.openH5(this, "changeNickname");
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        SettingUtils.openH5(this, "bindingZFB");
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        // "myLabel" is opened only from this screen, not from MySettingMainActivity.
        SettingUtils.openH5(this, "myLabel");
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        SettingUtils.openH5(this, "setTransactionPWD");
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        SettingUtils.openH5(this, "taobaorenzheng");
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        SettingUtils.openH5(this, "checkappupdate");
    }

    @Override
    public void onClick(View v) {
    }
}
