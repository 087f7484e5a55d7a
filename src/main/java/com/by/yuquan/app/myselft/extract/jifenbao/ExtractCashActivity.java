package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Shows the cash withdraw screen (ExtractCash_tx_Fragment), or the 集分宝 one (ExtractCashFragment)
 * when the "jifenbao" extra is true, and holds what the two share.
 */
public class ExtractCashActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    getIntent().getBooleanExtra("jifenbao", false) ? new ExtractCashFragment() : new ExtractCash_tx_Fragment()).commit();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /** The user's data saved at start (USERINFO). */
    public static HashMap getUser(Context context) {
        HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
        return user == null ? new HashMap() : user;
    }

    /** True when the amount is above 0 and at most the available figure; otherwise a toast says why. */
    public static boolean checkAmount(Context context, String amount, CharSequence available) {
        try {
            double value = Double.parseDouble(amount);
            if (value > 0 && value <= Double.parseDouble(available.toString())) {
                return true;
            }
        } catch (Exception e) {
        }
        ToastUtils.showCenter(context, TextUtils.isEmpty(amount) ? "请输入提现数量" : "超出可提现额度");
        return false;
    }

    /** Saves the updated user a withdrawal replies with and sends it as what 0, or the server's message as what 1. */
    public static OnLoadListener<HashMap> withdrawListener(final Context context, final Handler handler) {
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(response.get("data")));
                handler.sendMessage(handler.obtainMessage(0, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
                handler.sendMessage(handler.obtainMessage(1, response.get("msg")));
            }
        };
    }

    public static void bindingZFB(Context context) {
        context.startActivity(new Intent(context, AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/bindingZFB"));
    }
}
