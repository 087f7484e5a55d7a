/*
 * Routes a product link to a shopping app, an in-app H5 WebView, or a WeChat mini program, based
 * on a numeric jump type and a platform key. openApp parses the jump type and hands off to one of
 * four private routes. Each route branches on PackageUtils.checkHasApp and then calls a platform
 * SDK helper, builds an Intent for a WebView activity, or calls WxiaochengxuUrtils.startWx. Every
 * route reads the static mContext, and getInstance overwrites it on each call. So getInstance must
 * run before openApp to set the context the jump uses.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.by.yuquan.app.base.baichuan.BaiChuanUtils;
import com.by.yuquan.app.base.kaipule.KaipuleUtils;
import com.by.yuquan.app.base.kaipule.LoadingDialog;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;
import com.by.yuquan.base.PackageUtils;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class JumpApp {
    /**
     * Shared through the singleton; each getInstance call replaces it, so it holds the context
     * passed last, not the first one.
     */
    private static Context mContext;
    private static JumpApp jumpApp;

    // 超时时间
    public static final int timeOut = 15;
    private JumpApp() {
    }

    // 获取单例
    public static JumpApp getInstance(Context mContext) {
        JumpApp.mContext = mContext;
        if (jumpApp == null) {
            jumpApp = new JumpApp();
        }
        return jumpApp;
    }

    KelperTask mKelperTask;
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
    /**
     * 打开页面异步任务返回的数据
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        // Posts the status to mHandler so mKelperTask is cleared on the handler's thread; any
        // status other than 1 drops the task reference.
        @Override
        public void onStatus(final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (status != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }
    };

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * creates the singleton.
     */
    private Handler mHandler = new Handler();
    private LoadingDialog dialog;

    /**
     * 跳转APP
     *
     * @param jumpType 跳转类型
     * @param platform 请求平台
     * @param appUrl   APP 跳转地址
     * @param h5Url    H5 跳转地址
     * @param userName 小程序原始ID
     * @param path     小程序页面路径
     */
    public void openApp(String jumpType, String platform, String appUrl, String h5Url, String userName, String path) {
        try {
            // A null or non-numeric jumpType throws NumberFormatException, which the catch below
            // swallows, so no jump happens; any value other than 2, 3 or 4 takes the default
            // route.
            switch (Integer.parseInt(jumpType)) {
                case 1:
                    jumpDeault(platform, appUrl, h5Url);
                    break;
                case 2:
                    jumpTwo(platform, appUrl, userName, path, h5Url);
                    break;
                case 3:
                    jumpTthree(platform, userName, path);
                    break;
                case 4:
                    jumpFourth(userName, path);
                    break;
                default:
                    jumpDeault(platform, appUrl, h5Url);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4.直接打开小程序
     */
    private void jumpFourth(String userName, String path) {
        WxiaochengxuUrtils.startWx(mContext, userName, path);

    }

    /**
     * 3.打开京东或拼多多的小程序
     */
    private void jumpTthree(String platform, String userName, String path) {
        // Both platform keys launch the same mini program; any other platform value, such as
        // jump_tb, does nothing.
        switch (platform) {
            case "jump_jd":
                WxiaochengxuUrtils.startWx(mContext, userName, path);
                break;
            case "jump_pdd":
                WxiaochengxuUrtils.startWx(mContext, userName, path);
                break;
        }
    }

    /**
     * 2.先检查是否安装APP，有APP就打开；没有APP时，小程序ID为空取H5链接，否则打开小程序
     */
    private void jumpTwo(String platform, String appUrl, String userName, String path, String h5Url) {
        switch (platform) {
            case "jump_jd":
                try {
                    // Order matters: an installed app wins, then an empty mini program ID falls
                    // back to H5, and only otherwise does the mini program open.
                    if (PackageUtils.checkHasApp(mContext, 2)) {
                        jumpJDAPP(appUrl);
                    } else if (TextUtils.isEmpty(userName)) {
                        jumpJDH5(h5Url);
                    } else {
                        //京东打开小程序

                        WxiaochengxuUrtils.startWx(mContext, userName, path);
                    }
                } catch (KeplerBufferOverflowException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "jump_pdd":
                // The app route also needs a usable appUrl; an empty value or the literal text
                // "null" counts as missing, which also keeps jumpPDDApp from calling startsWith on
                // null.
                if (PackageUtils.checkHasApp(mContext, 3) && !TextUtils.isEmpty(appUrl) && !"null".equals(appUrl)) {
                    jumpPDDApp(appUrl, h5Url);
                } else if (TextUtils.isEmpty(userName)) {
                    jumpPDDH5(h5Url);
                } else {
                    WxiaochengxuUrtils.startWx(mContext, userName, path);
                }
                break;
        }

    }

    /**
     * 1.打开APP，未安装不打开APP, (先检查是否安装APP，有APP就打开，取APP链接；没有APP取H5链接)
     */
    private void jumpDeault(String platform, String appUrl, String h5Url) {
        switch (platform) {
            case "jump_tb":
                if (PackageUtils.checkHasApp(mContext, 1)) {
                    BaiChuanUtils.getInstance(mContext).showUrl(appUrl);
                } else {
                    jumpTBH5(h5Url);
                }
                break;
            case "jump_jd":
                try {
                    if (PackageUtils.checkHasApp(mContext, 2)) {
                        jumpJDAPP(appUrl);
                    } else {
                        jumpJDH5(h5Url);
                    }
                } catch (KeplerBufferOverflowException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "jump_pdd":

                // Same guard as in jumpTwo: without an app link, the H5 page opens even when the
                // app check passes.
                if (PackageUtils.checkHasApp(mContext, 3)
                        && !TextUtils.isEmpty(appUrl) && !"null".equals(appUrl)) {
                    jumpPDDApp(appUrl, h5Url);
                } else {
                    jumpPDDH5(h5Url);
                }

                break;
        }

    }

    /***
     * 跳转 京东 H5详情页面
     */
    private void jumpJDH5(String h5Url) {
        Intent intent = new Intent();
        intent.setClass(mContext, AutoTitleWebViewActivity1.class);
        // Only the JD H5 route sets isOpenGoodInfo; the Pinduoduo H5 route passes just the url.
        intent.putExtra("isOpenGoodInfo", true);
        intent.putExtra("url", h5Url);
        mContext.startActivity(intent);
    }

    /***
     * 跳转 京东 APP详情页面
     */
    private void jumpJDAPP(String h5Url) throws KeplerBufferOverflowException, JSONException {
        KaipuleUtils.getInstance(mContext).openUrlToApp(h5Url);
    }

    /***
     * 跳转 拼多多 H5详情页面
     */
    private void jumpPDDH5(String h5Url) {
        Intent intent = new Intent();
        intent.setClass(mContext, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", h5Url);
        mContext.startActivity(intent);
    }

    /***
     * 跳转 拼多多 APP详情页面，失败时打开H5
     */
    private void jumpPDDApp(String h5Url, String defaultUrl) {
        if (h5Url.startsWith("https://")) {
            h5Url = h5Url.replaceFirst("https://", "pinduoduo://");
        }
        if (h5Url.startsWith("http://")) {
            h5Url = h5Url.replaceFirst("http://", "pinduoduo://");
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(h5Url));
            mContext.startActivity(intent);

        } catch (Exception e) {
            // If startActivity throws, e.g. ActivityNotFoundException when nothing handles the
            // scheme, the H5 page opens with defaultUrl rather than the rewritten link.
            jumpPDDH5(defaultUrl);

        }

    }

    /***
     * 跳转 淘宝 H5详情页面
     */

    private void jumpTBH5(String h5Url) {
        Intent intent = new Intent();
        // Taobao H5 pages use a different WebView activity from the JD and Pinduoduo routes.
        intent.setClass(mContext, AutoTitleWeb_googel_ViewActiuvity.class);
        intent.putExtra("url", h5Url);
        mContext.startActivity(intent);
    }

}
