/*
 * Starts a view intent for a link whose web scheme is swapped for an app scheme, limited to the
 * package PackageUtils.TAOBAO names.
 */
package com.by.yuquan.app.base.baichuan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.by.yuquan.base.PackageUtils;

/**
 * Opens Taobao links in the Taobao app.
 */
public class BaiChuanUtils {
    private final Context context;

    private BaiChuanUtils(Context context) {
        this.context = context;
    }

    public static BaiChuanUtils getInstance(Context context) {
        return new BaiChuanUtils(context);
    }

    public void showUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("^https?://", "taobao://")));
        intent.setPackage(PackageUtils.TAOBAO);
        // NEW_TASK lets the stored context start it even when that context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
