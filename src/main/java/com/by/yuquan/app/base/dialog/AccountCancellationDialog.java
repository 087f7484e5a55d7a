/*
 * A dialog that shows the target mobile number, lets the user ask for a verification code and
 * hands the typed code to OnGoCancelListener. Requesting a code goes through countdowntime with
 * handler, and sendCode's replies come back as messages to handler, which updates the button label
 * or shows a toast on the thread that ran onCreate. The cancel button calls dismiss; submitting
 * the code does not.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks for the code sent to the account's mobile before the account is cancelled.
 */
public class AccountCancellationDialog extends Dialog implements View.OnClickListener {
    private final String mobile;
    private final OnGoCancelListener listener;
    /**
     * One timer per dialog, started on each tap of the get-code button.
     */
    private final CountDownTime countdowntime = new CountDownTime();
    private Handler handler;
    private EditText codeEdit;
    private TextView getCodeBtn;

    public interface OnGoCancelListener {
        void onGoClick(String code);
    }

    public AccountCancellationDialog(Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mobile = mobile;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_cancellation);
        ((TextView) findViewById(R.id.cancellation_mobile)).setText("验证码将发送至 " + mobile);
        codeEdit = findViewById(R.id.cancellation_code);
        getCodeBtn = findViewById(R.id.cancellation_get_code);
        getCodeBtn.setOnClickListener(this);
        findViewById(R.id.cancellation_cancel).setOnClickListener(this);
        findViewById(R.id.cancellation_go).setOnClickListener(this);
        // Created in onCreate, so it is bound to that thread's looper and is null until the dialog
        // is first shown.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 writes arg1 and an S on the button, e.g. arg1 59 gives 59S; what 1
                // restores the get-code label; what 2 shows obj as a centred toast.
                switch (msg.what) {
                    case 0:
                        getCodeBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getCodeBtn.setText("获取验证码");
                        break;
                    case 2:
                        ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                        break;
                }
                // Returning false lets Handler.handleMessage run as well.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancellation_get_code:
                // sendCode runs inside the execute callback handed to countdowntime.start, not
                // directly here.
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        MySelfService.getInstance(getContext()).sendCode(mobile, new OnLoadListener<HashMap>() {
                            @Override
                            public void success(HashMap data) {
                                handler.sendMessage(handler.obtainMessage(2, "验证码已发送"));
                            }

                            @Override
                            public void fail(HashMap error) {
                                // The error map's msg entry becomes the toast text; a missing
                                // entry shows as null.
                                handler.sendMessage(handler.obtainMessage(2, error.get("msg")));
                            }
                        });
                    }
                });
                break;
            case R.id.cancellation_cancel:
                dismiss();
                break;
            case R.id.cancellation_go:
                // Passes the trimmed text as it is, empty included, and leaves the dialog open.
                listener.onGoClick(codeEdit.getText().toString().trim());
                break;
        }
    }
}
