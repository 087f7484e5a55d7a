/*
 * Checks whether a store app is installed: the type code is mapped to a package name and the
 * package manager is asked for it, and a NameNotFoundException means not installed.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static final String TAOBAO = "com.taobao.taobao";
    public static final String JINGDONG = "com.jingdong.app.mall";
    public static final String PINDUODUO = "com.xunmeng.pinduoduo";

    /**
     * @param type 1 淘宝, 2 京东, 3 拼多多
     */
    public static boolean checkHasApp(Context context, int type) {
        // Codes outside 1 to 3 get no package name.
        String packageName = type == 1 ? TAOBAO : type == 2 ? JINGDONG : type == 3 ? PINDUODUO : "";
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
