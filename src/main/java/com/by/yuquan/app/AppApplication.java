/*
 * Process-wide setup and shared config. onCreate picks the server base URL from the stored
 * ip_state before any screen runs. initConfig later copies the server's config map into static
 * fields, here and in MyOrderMainActivity, where other screens read them.
 */
package com.by.yuquan.app;

import android.app.Application;

import com.by.yuquan.app.myselft.myorder.MyOrderMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.util.ArrayList;
import java.util.HashMap;

public class AppApplication extends Application {
    public static boolean ISDUG = true;
    public static String NODATA_TEXT = "";
    public static HashMap SHOPINFO_PAGE_CONFIG = new HashMap();
    public static String WX_APP_ID = "";
    public static double taobaRate = 1;
    public static String taobaVouchers = "";
    public static HashMap FANS_SORT_CONFIG = new HashMap();

    @Override
    public void onCreate() {
        super.onCreate();
        initServiceUrl();
    }

    private void initServiceUrl() {
        // ip_state is 2 when unset. Any value other than 1 or 3 keeps Url's default BASEURL.
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (ipState == 1) {
            Url.getInstance().BASEURL = "http://native.prod-service.example";
        } else if (ipState == 3) {
            // State 3 uses the stored ip_zdy_url, or the current BASEURL when that key is missing.
            Url.getInstance().BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", Url.getInstance().BASEURL));
        }
        Url.getInstance().BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL));
        // Runs last so it sees both base URLs as they were just set.
        Url.getInstance().setAttributeValue();
    }

    public static void initConfig(HashMap config) {
        NODATA_TEXT = String.valueOf(config.get("NODATA_TEXT"));
        WX_APP_ID = String.valueOf(config.get("WX_APP_ID"));
        taobaVouchers = String.valueOf(config.get("taobaVouchers"));
        // taobaRate must be a number. A missing key becomes "null", parseDouble then throws
        // NumberFormatException, and the fields assigned after this line keep their earlier
        // values.
        taobaRate = Double.parseDouble(String.valueOf(config.get("taobaRate")));
        // Map and list values are cast directly, so a missing key sets the field to null.
        SHOPINFO_PAGE_CONFIG = (HashMap) config.get("SHOPINFO_PAGE_CONFIG");
        MyOrderMainActivity.ORDER_TYPES = (ArrayList<HashMap>) config.get("ORDER_TYPES");
        MyOrderMainActivity.ORDER_MENU = (ArrayList) config.get("ORDER_MENU");
        FANS_SORT_CONFIG = (HashMap) config.get("FANS_SORT_CONFIG");
    }
}
