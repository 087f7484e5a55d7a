/*
 * Changes the password with the phone number, a code sent to that phone and the new password. The
 * get-code tap hands the handler to a CountDownTime and sends the code inside its execute
 * callback. The handler shows what 0 as a second count and what 1 as the reset button text. Both
 * server calls use replyListener: a failure posts what 2 with the server's "msg", and a success
 * posts the chosen what. A successful change (what 3) shows a toast and finishes the screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 修改密码: a code sent to the phone, then the new password.
 */
public class ChangePWDActivity extends BaseActivity {
    @BindView(R.id.userPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPWD)
    public EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    private Handler handler;
    /**
     * One instance per screen, so repeated taps on the button reuse the same countdown.
     */
    private CountDownTime countdowntime = new CountDownTime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("修改密码");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0://开始了
                        // arg1 is the seconds left; for example 42 shows "42S".
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1://结束了
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2://提示
                        ToastUtils.showCenter(ChangePWDActivity.this, String.valueOf(msg.obj));
                        break;
                    case 3://修改成功
                        ToastUtils.showCenter(ChangePWDActivity.this, "修改成功");
                        finish();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * successWhat picks the handler case: 2 shows successText as a toast, while 3 shows its own
     * text and finishes.
     */
    private OnLoadListener<HashMap> replyListener(final String successText, final int successWhat) {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                handler.sendMessage(handler.obtainMessage(successWhat, successText));
            }

            @Override
            public void fail(HashMap error) {
                // The server's "msg" is shown; in the handler String.valueOf turns a missing one
                // into "null".
                handler.sendMessage(handler.obtainMessage(2, error.get("msg")));
            }
        }, this);
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {
        final String mobile = userOldPhone.getText().toString().trim();
        // With no number, no countdown starts and no code is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                // The request runs only when the countdown calls execute.
                MySelfService.getInstance(ChangePWDActivity.this).sendCode(mobile, replyListener("验证码已发送", 2));
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit() {
        String mobile = userOldPhone.getText().toString().trim();
        String code = userYZM.getText().toString().trim();
        String password = userNewPWD.getText().toString().trim();
        // All three fields are required, and each is trimmed first.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password)) {
            ToastUtils.showCenter(this, "请填写手机号、验证码和新密码");
            return;
        }
        // The empty text is not used, because case 3 shows its own message.
        MySelfService.getInstance(this).changePassword(mobile, code, password, replyListener("", 3));
    }

    @Override
    public void onClick(View v) {
    }
}
