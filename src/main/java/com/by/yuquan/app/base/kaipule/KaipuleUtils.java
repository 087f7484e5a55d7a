/*
 * Packs a link into a JSON payload, URL-encodes it into the params query of a fixed open-app URI,
 * and starts a view intent limited to PackageUtils.JINGDONG.
 */
package com.by.yuquan.app.base.kaipule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.by.yuquan.base.PackageUtils;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens JD links in the JD app through its open-app scheme.
 */
public class KaipuleUtils {
    private final Context context;

    private KaipuleUtils(Context context) {
        this.context = context;
    }

    public static KaipuleUtils getInstance(Context context) {
        return new KaipuleUtils(context);
    }

    public void openUrlToApp(String url) throws KeplerBufferOverflowException, JSONException {
        JSONObject params = new JSONObject();
        params.put("category", "jump");
        params.put("des", "getCoupon");
        params.put("url", url);
        // Uri.encode escapes the JSON's braces, quotes and colons so the whole payload stays one
        // query value.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(params.toString())));
        intent.setPackage(PackageUtils.JINGDONG);
        // NEW_TASK allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
