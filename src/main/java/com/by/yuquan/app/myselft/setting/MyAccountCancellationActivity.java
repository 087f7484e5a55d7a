/*
 * Shows the effects of deleting the account and, after confirmation, sends the deletion request.
 * The cached mobile number chooses the path: with no number a plain confirm dialog sends an empty
 * code, otherwise AccountCancellationDialog collects a verification code for that number. A reply
 * whose code field is "0" dismisses the dialog, removes the saved login and profile keys from
 * SharedPreferences and opens MainTabAcitivity. Failures show the server's msg as a toast. Service
 * callbacks reach the views only through a Handler created in initView.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyAccountCancellationActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * A plain Handler created on the thread running onCreate, used only to post callback results
     * back to that thread.
     */
    private Handler handler;
    /**
     * Kept so the success path can dismiss it; it stays null on the path without a phone number.
     */
    private AccountCancellationDialog accountCancellationDialog;
    /**
     * Read once in dealData; a null or empty value selects the confirm-only path.
     */
    private String mobile;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_cancellation);
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void dealData() {
        mobile = UserInfoUtils.getInstance(this).getMobile();
        // The text is HTML: each br starts a new bullet line, and the font tag renders the last
        // line, which includes the app name, in red.
        tvContent.setText(Html.fromHtml("请您认真阅读账号注销后的影响：<br>·您的账号将无法登录与使用<br>·您的账号信息将会永久清除且无法恢复<br>·您的收益与团队成员将永久清除且无法恢复<br>·您的账号所关联的订单将无法查询与找回<br><font color='#ff0000'>·您所绑定手机号码将无法再次注册" + AppUtils.getAppName(this) + "</font>"));
    }

    private void initView() {
        setTitleName("账号注销");
        handler = new Handler();
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                finish();
                break;
            case R.id.btn_yes:
                // TextUtils.isEmpty treats null and "" alike, so an account without a stored
                // number goes to the confirm dialog.
                if (TextUtils.isEmpty(mobile)) {
                    showWxCancelDialog();
                } else {
                    showMobileCancelDialog();
                }
                break;
        }
    }

    private void showWxCancelDialog() {
        new CommomDialog(this, R.style.dialog, "确定账户注销？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirm sends the request; the dialog is dismissed either way.
                if (confirm) {
                    requestCancellation("");
                }
                dialog.dismiss();
            }
        }).setTitle("注销账号").show();
    }

    private void showMobileCancelDialog() {
        // The dialog receives the number to verify and returns the entered code through onGoClick.
        accountCancellationDialog = new AccountCancellationDialog(this, R.style.dialog, mobile, new AccountCancellationDialog.OnGoCancelListener() {
            @Override
            public void onGoClick(String code) {
                requestCancellation(code);
            }
        });
        accountCancellationDialog.show();
    }

    /**
     * 请求账号注销
     */
    private void requestCancellation(String code) {
        MySelfService.getInstance(this).requestCancellation(code, new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap success) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a response whose code field reads "0" counts as done; any other
                        // code in a success callback leaves the screen as it is.
                        if ("0".equals(String.valueOf(success.get("code")))) {
                            Toast.makeText(MyAccountCancellationActivity.this, String.valueOf(success.get("msg")), Toast
                                    .LENGTH_SHORT).show();
                            if (accountCancellationDialog != null && accountCancellationDialog.isShowing()) {
                                accountCancellationDialog.dismiss();
                            }
                            //清除本地数据
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "TOKEN");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERINFO");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERID");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "MOBILE");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "REFERRER");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "PAY_PASSWORD");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "INVITE_CODE");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV_LOGO");

                            // The main tab screen is opened only after the keys above are removed,
                            // so it starts without the stored login data.
                            Intent intent = new Intent(MyAccountCancellationActivity.this, MainTabAcitivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void fail(final HashMap error) {
                // Failures are also posted to the handler's thread before msg is shown as a toast.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyAccountCancellationActivity.this, String.valueOf(error.get("msg")), Toast
                                .LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
