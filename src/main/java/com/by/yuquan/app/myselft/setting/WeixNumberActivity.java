/*
 * Edits the user's stored WeChat-number value. initView reads a cached user-info JSON object from
 * shared preferences, fills the input with its wx_number, and shows the clear button only while
 * there is text. submit sends the trimmed text to MySelfService; on success a message carrying
 * that text reaches the handler. The handler writes the value back into the cached JSON, saves it
 * and finishes, and finish returns the new value to the caller in the result intent.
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
import android.widget.Toast;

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

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;

    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;


    /**
     * Created on the thread that runs onCreate, so the success callback's message is handled
     * there, not on whatever thread the service reports on.
     */
    private Handler handler;

    /**
     * Parsed copy of the stored user info, written back whole after a successful change.
     */
    private JsonObject USERINFO;

    /**
     * Stays empty unless a save has succeeded, so closing the screen without saving returns an
     * empty extra.
     */
    private String backWeiXinNumber="";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weixnumberactivity_layout);
        // Binding needs the content view set on the line above, because lookups start from the
        // window's decor view.
        unbinder = ButterKnife.bind(this);

        initView();

        handler= new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");

                USERINFO.remove("wx_number");
                // The value saved and returned is the one that was sent, carried by the message.
                USERINFO.addProperty("wx_number",(String) message.obj);
                SharedPreferencesUtils.put(WeixNumberActivity.this,"USERINFO",new Gson().toJson(USERINFO));

                backWeiXinNumber=(String) message.obj;
                finish();

                // Returning false lets the Handler's own handleMessage run as well; it has no
                // further effect here.
                return false;
            }
        });

    }

    private void initView() {

        String json = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try{
            USERINFO = new Gson().fromJson(json, JsonObject.class);
        }catch (Exception e){
            return;
        }
        // A null parse result is replaced with an empty object so later reads and writes do not
        // dereference null.
        if (USERINFO == null) {
            USERINFO = new JsonObject();
        }
        setTitleName("微信号");
        // Quotes are stripped from the element's JSON text, so a stored "abc123" becomes abc123;
        // an absent key becomes the text null and leaves the field blank.
        String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if(!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }

        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing one character shows the clear button, and deleting the last one hides it
                // again.
                if(charSequence.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {

        final String trim = weixNumber.getText().toString().trim();

        // A blank entry is rejected. The text is sent trimmed.
        if(TextUtils.isEmpty(trim)){
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return ;
        }

        MySelfService.getInstance(this).changeUserInfo(
                "", "", "", "", "", trim,
                new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {

                    @Override
                    public void success(HashMap body) {

                        // Only the trimmed text goes into the message; the response body is not
                        // read, and a failure shows nothing.
                        handler.sendMessage(handler.obtainMessage(0, trim));

                    }

                    @Override
                    public void fail(HashMap body) {

                    }
                }, this));

    }

    @Override
    public void finish() {

        Intent intent = new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        setResult(2,intent);

        super.finish();
    }
}
