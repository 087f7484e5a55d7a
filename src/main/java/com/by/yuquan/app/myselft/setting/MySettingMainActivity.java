/*
 * Account settings screen. At creation it fills the labels from SettingUtils.getUserValue, the
 * version name and the cache size. It shows the IP row only when AppApplication.ISDUG is true.
 * Results from the real-name and wx_number screens update their labels, and clearing the cache
 * updates the size through the handler. Row taps use the same SettingUtils keys and the same
 * request codes as SettingMainActivity.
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
 * 账号设置: the same account values and actions as SettingMainActivity in the newer layout.
 */
public class MySettingMainActivity extends BaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    /**
     * Passed to SettingUtils.clearCache; each message it gets replaces the cache size text.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                tvCacheValue.setText(String.valueOf(msg.obj));
                return false;
            }
        });
        initView();
    }

    private void initView() {
        setTitleName("账号设置");
        tvNickname.setText(SettingUtils.getUserValue(this, "nickname"));
        tvUserid.setText(SettingUtils.getUserValue(this, "uid"));
        tvRealname.setText(SettingUtils.getUserValue(this, "realname"));
        tvWeixinNumber.setText(SettingUtils.getUserValue(this, "wx_number"));
        tvVersionValue.setText(AppUtils.getVersionName(this));
        // First size shown here; after a clear, the handler message replaces it.
        tvCacheValue.setText(SettingUtils.getCacheSize(this));
        // The IP row is shown only when AppApplication.ISDUG is true.
        rlSettingIp.setVisibility(AppApplication.ISDUG ? View.VISIBLE : View.GONE);
        // The setting_avatar drawable shows as a placeholder until the stored "avatar" image
        // loads.
        Glide.with(this).load(SettingUtils.getUserValue(this, "avatar")).apply(RequestOptions.placeholderOf(R.drawable.setting_avatar)).into(ivUserLogo);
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
            tvRealname.setText(data.getStringExtra("realname"));
        } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWeixinNumber.setText(data.getStringExtra("wx_number"));
        }
    }

    @OnClick({R.id.rl_setting_ip, R.id.rl_nickname, R.id.rl_realname, R.id.rl_address, R.id.rl_accountnumber, R.id.rl_weixin,
            R.id.rl_notice, R.id.rl_privacy, R.id.rl_feedback, R.id.rl_version, R.id.tv_clear, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                SettingUtils.openH5(this, "changeNickname");
                break;
            case R.id.rl_realname:
                // Request code 3 here and 2 for the wx_number screen; onActivityResult checks
                // resultCode, not requestCode.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), 3);
                break;
            case R.id.rl_address:
                SettingUtils.openH5(this, "address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), 2);
                break;
            case R.id.rl_notice:
                SettingUtils.openNotificationSettings(this);
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                SettingUtils.openH5(this, "feedback");
                break;
            case R.id.rl_version:
                SettingUtils.openH5(this, "checkappupdate");
                break;
            case R.id.tv_clear:
                // The handler and what 0 go to clearCache, which reports the new size back to it.
                SettingUtils.clearCache(this, handler, 0);
                break;
            case R.id.exit_login:
                // Sign-out is left entirely to SettingUtils.exitLogin.
                SettingUtils.exitLogin(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
