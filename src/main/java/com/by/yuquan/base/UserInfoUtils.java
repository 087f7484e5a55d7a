/*
 * Reads the stored mobile number; getInstance builds a new object on each call, wrapping the
 * application context.
 */
package com.by.yuquan.base;

import android.content.Context;

public class UserInfoUtils {
    private final Context context;

    private UserInfoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserInfoUtils getInstance(Context context) {
        return new UserInfoUtils(context);
    }

    public String getMobile() {
        Object mobile = SharedPreferencesUtils.get(context, "MOBILE", "");
        // A missing value and the stored text "null" both come back as an empty string.
        return StringUtils.isEmpty(String.valueOf(mobile)) ? "" : String.valueOf(mobile);
    }
}
