/*
 * Lets a user replace the account's phone number. The old-number field drives a verification-code
 * request, with a countdown on the code button, and submit sends the old number, code and new
 * number to MySelfService. Service callbacks never touch views directly; they post messages to one
 * Handler whose what code selects the action: 0 and 1 update the button, 2 shows obj as a toast,
 * and 3 saves the new number and closes. The handler is created in initView from onCreate, so both
 * click handlers rely on onCreate having run.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {
  @BindView(R.id.userOldPhone)
  public EditText userOldPhone;

  @BindView(R.id.userYZM)
  public EditText userYZM;

  @BindView(R.id.getYzmBtn)
  public TextView getYzmBtn;

  @BindView(R.id.userNewPhone)
  public EditText userNewPhone;

  /**
   * Created without an explicit looper on the thread running onCreate, so its callback runs there
   * even when service results arrive elsewhere.
   */
  private Handler handler;

  private CountDownTime countdowntime = new CountDownTime();

  private void initHandler() throws Exception{
    this.handler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        switch (msg.what) {
          case 0://开始了
            // arg1 carries the remaining seconds, so a value of 42 shows "42S".
            getYzmBtn.setText(msg.arg1 + "S");
            break;
          case 1://结束了
            getYzmBtn.setText("获取验证码");
            break;
          case 2://提示
            ToastUtils.showCenter(ChangePhoneActivity.this, String.valueOf(msg.obj));
            break;
          case 3://修改成功
            saveMobile(String.valueOf(msg.obj));
            ToastUtils.showCenter(ChangePhoneActivity.this, "修改成功");
            finish();
            break;
        }
        // Returning false lets the Handler's own handleMessage also run after this callback.
        return false;
      }
    });

  }

  @Override
  protected void onPause() {
    super.onPause();
  }


  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.changephoneactivity_layout);
    // Binding must follow setContentView so the ids resolve in the inflated layout.
    unbinder = ButterKnife.bind(this);
    initView();
  }

  @OnClick(R.id.getYzmBtn)
  public void getYzmBtn(View view){
    // Trimmed, so a field holding only spaces counts as empty and no countdown or request starts.
    final String mobile = userOldPhone.getText().toString().trim();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showCenter(this, "请输入手机号");
      return;
    }
    // The code request runs inside the countdown's execute callback, and the handler is passed in
    // so the countdown can drive the button text through messages 0 and 1.
    countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
      @Override
      public void execute() {
        MySelfService.getInstance(ChangePhoneActivity.this).sendCode(mobile, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
          @Override
          public void success(HashMap data) {
            handler.sendMessage(handler.obtainMessage(2, "验证码已发送"));
          }

          @Override
          public void fail(HashMap error) {
            // The toast text comes from the error map's "msg" entry; String.valueOf in case 2
            // turns a missing entry into the text "null".
            handler.sendMessage(handler.obtainMessage(2, error.get("msg")));
          }
        }, ChangePhoneActivity.this));
      }
    });

  }

  private void initView() {
    setTitleName("修改手机号");
    try{
      initHandler();
    }catch (Exception e){
    }

  }

  @OnClick(R.id.submit)
  public void submit(){
    String oldPhone = userOldPhone.getText().toString().trim();
    String code = userYZM.getText().toString().trim();
    final String newPhone = userNewPhone.getText().toString().trim();
    // All three fields must be non-blank after trimming, or nothing is sent.
    if (TextUtils.isEmpty(oldPhone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newPhone)) {
      ToastUtils.showCenter(this, "请填写手机号和验证码");
      return;
    }
    MySelfService.getInstance(this).changeMobile(oldPhone, code, newPhone, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
      @Override
      public void success(HashMap data) {
        // newPhone travels as obj so case 3 stores exactly the number that was submitted.
        handler.sendMessage(handler.obtainMessage(3, newPhone));
      }

      @Override
      public void fail(HashMap error) {
        handler.sendMessage(handler.obtainMessage(2, error.get("msg")));
      }
    }, this));
  }

  /**
   * Stores the number under MOBILE and also patches the mobile property inside the cached USERINFO
   * JSON so both copies agree; the USERINFO write is skipped when the stored text parses to null.
   */
  private void saveMobile(String mobile) {
    SharedPreferencesUtils.put(this, "MOBILE", mobile);
    JsonObject userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", "")), JsonObject.class);
    if (userinfo != null) {
      userinfo.addProperty("mobile", mobile);
      SharedPreferencesUtils.put(this, "USERINFO", new Gson().toJson(userinfo));
    }
  }

  @Override
  public void onClick(View v) {

  }
}
