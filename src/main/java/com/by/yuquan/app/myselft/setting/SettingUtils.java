/*
 * Gathers account actions as static helpers: a WeChat authorization request for binding, reading
 * one field of the saved USERINFO JSON, opening a web page or the notification settings, logging
 * out, and measuring or clearing Glide's cache. The helpers keep no state of their own.
 * getCacheSize and clearCache share the recursive sizeOf. clearCache reports the size it measures
 * after clearing to a caller's handler.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * The account actions that several screens share.
 */
public class SettingUtils {
    /**
     * These are the preference keys that exitLogin removes. A value stored under any key not in
     * this list stays after logout.
     */
    private static final String[] USER_KEYS = {"TOKEN", "USERINFO", "USERID", "MOBILE", "REFERRER", "PAY_PASSWORD", "INVITE_CODE", "LV", "LV_LOGO"};

    public static void bindingWX(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppApplication.WX_APP_ID, true);
        api.registerApp(AppApplication.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks WeChat for the user's profile, not only an openid.
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its auth response, so the receiver of that response
        // can tell a binding request from a login.
        req.state = "binding_wx";
        api.sendReq(req);
    }

    /** A value of the saved USERINFO, "" when it is missing or null. */
    public static String getUserValue(Context context, String key) {
        // Every failure lands in the catch and yields an empty string. That covers no saved JSON,
        // JSON that does not parse, and a value that getAsString cannot turn into a string.
        try {
            JsonObject userinfo = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), JsonObject.class);
            JsonElement value = userinfo.get(key);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void openH5(Context context, String path) {
        // The path is joined to the base with one slash. For example, "help" opens BASE_HTML_URL +
        // "/help".
        context.startActivity(new Intent(context, AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/" + path));
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // The per-app notification screen and its package extra exist only from Android O. Older
        // systems open the app's details page, which is addressed by a package: URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }

    /** Removes the stored user, as account cancellation does, and opens the start screen. */
    public static void exitLogin(Context context) {
        for (String key : USER_KEYS) {
            SharedPreferencesUtils.remove(context, key);
        }
        context.startActivity(new Intent(context, MainTabAcitivity.class));
    }

    /** The size of Glide's disk cache, in M. */
    public static String getCacheSize(Context context) {
        // sizeOf returns bytes, and the two divisions turn them into MiB, printed with two
        // decimals. For example, 3,145,728 bytes gives "3.00M". The format follows the default
        // locale, so the decimal mark may be a comma.
        return String.format("%.2fM", sizeOf(Glide.getPhotoCacheDir(context)) / 1024f / 1024f);
    }

    /**
     * Sums file lengths through all subdirectories. A null file counts as 0, and a plain file
     * counts as its own length.
     */
    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Clears Glide's memory and disk caches, then sends the new size to the handler as what's obj. */
    public static void clearCache(final Context context, final Handler handler, final int what) {
        // Glide clears memory only on the main thread and clears disk only off it, so the two
        // steps run on different threads.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
                // The size is measured after the disk cache is cleared, and the message is handled
                // on the handler's own thread.
                handler.sendMessage(handler.obtainMessage(what, getCacheSize(context)));
            }
        }).start();
    }
}
