/*
 * Shows the stored "wx_number", "alipay" and "mobile" values from SettingUtils.getUserValue. Each
 * row tap is routed either to a SettingUtils action, to an H5 page named by key, or to a local
 * screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 账号与安全: the bound accounts, the mobile, the payment password and account cancellation.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accountnumber_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        // Values are read only in onCreate, so changes made in the opened screens appear once the
        // activity is created again.
        tvWx.setText(SettingUtils.getUserValue(this, "wx_number"));
        tvZfb.setText(SettingUtils.getUserValue(this, "alipay"));
        tvMobile.setText(SettingUtils.getUserValue(this, "mobile"));
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                SettingUtils.bindingWX(this);
                break;
            case R.id.rl_zfb:
                // The H5 page keys are the same strings SettingMainActivity passes for those
                // actions.
                SettingUtils.openH5(this, "bindingZFB");
                break;
            case R.id.rl_mobile:
                // The mobile row opens the change-phone screen rather than an H5 page.
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.rl_tb_auth:
                SettingUtils.openH5(this, "taobaorenzheng");
                break;
            case R.id.rl_pay_pwd:
                SettingUtils.openH5(this, "setTransactionPWD");
                break;
            case R.id.rl_account_cancellation:
                startActivity(new Intent(this, MyAccountCancellationActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
