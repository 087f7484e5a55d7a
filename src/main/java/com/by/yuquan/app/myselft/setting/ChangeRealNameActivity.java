/*
 * Edits the user's real name. It reads the cached USERINFO JSON from SharedPreferences, fills the
 * field from its realname property, and shows or hides a clear button as the text changes. Submit
 * sends the trimmed name through MySelfService.changeUserInfo; on success a Handler message
 * rewrites realname in the cached JSON and closes the screen. Every close goes through the
 * overridden finish, which returns result code 3 with the saved name, or with an empty string when
 * nothing was saved.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangeRealNameActivity extends BaseActivity {
  @BindView(R.id.userRealName)
  public EditText userRealName;

  @BindView(R.id.clearEdit)
  public LinearLayout clearEdit;
  private Handler handler;
  /**
   * Parsed copy of the cached profile; the handler edits it and writes the whole object back.
   */
  private JsonObject USERINFO = null;
  /**
   * Set only after a successful save, so finish reports an empty name when the user leaves without
   * saving.
   */
  private String backRealName = "";
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.changerealnameactivity_layout);
    unbinder = ButterKnife.bind(this);
    String userinfoStr = String.valueOf(SharedPreferencesUtils.get(ChangeRealNameActivity.this, "USERINFO",""));
    try {
      USERINFO = new Gson().fromJson(userinfoStr, JsonObject.class);
    }catch (Exception e){
      // On a parse exception onCreate returns here, before initView runs and before the handler is
      // created.
      return;
    }
    initView();
    // Any message received means the save succeeded; the name is read again from the field at that
    // moment, stored in USERINFO and preferences, and then the screen finishes.
    handler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        ToastUtils.showCenter(ChangeRealNameActivity.this,"修改成功");
        USERINFO.remove("realname");
        USERINFO.addProperty("realname",userRealName.getText().toString().trim());
        SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO",new Gson().toJson(USERINFO));
        backRealName = userRealName.getText().toString();
        finish();
        return false;
      }
    });
  }

  private void initView() {
    setTitleName("真实姓名");
    // The element's string form keeps JSON quotes, so a stored name Ann gives "\"Ann\"" and
    // becomes Ann once quotes are removed; a missing or JSON-null property becomes the text null,
    // which the check below treats as empty.
    String realname = String.valueOf(USERINFO.get("realname")).replaceAll("\"", "");
    if (TextUtils.isEmpty(realname) || "null".equals(realname)) {
      userRealName.setText("");
    } else {
      userRealName.setText(realname);
    }
    userRealName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the field holds at least one character.
        if (s.length() > 0) {
          clearEdit.setVisibility(View.VISIBLE);
        } else {
          clearEdit.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick(R.id.clearEdit)
  public void clearEdit(){
    userRealName.setText("");
  }

  @OnClick(R.id.submit)
  public void submit(){
    String realName = userRealName.getText().toString().trim();
    if(!TextUtils.isEmpty(realName)){
      // Only the third argument carries data here; the other five text arguments are passed as
      // empty strings.
      MySelfService.getInstance(this).changeUserInfo("", "",realName , "", "", "", new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>(){
        @Override
        public void success(HashMap data) {
          handler.sendEmptyMessage(0);
        }

        @Override
        public void fail(final HashMap error) {
          // Posted through the handler so the toast shows on the thread that ran onCreate.
          handler.post(new Runnable() {
            @Override
            public void run() {
              ToastUtils.showCenter(ChangeRealNameActivity.this, String.valueOf(error.get("msg")));
            }
          });
        }
      },this));
    }else{
      ToastUtils.showCenter(ChangeRealNameActivity.this, "真实姓名不能为空");
    }
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra("realname", backRealName);
    // The caller receives result code 3 with the realname extra on every close, not only after a
    // save.
    setResult(3, intent);
    super.finish();
  }
}
