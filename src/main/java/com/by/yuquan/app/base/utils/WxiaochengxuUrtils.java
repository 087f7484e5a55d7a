/*
 * Launches a WeChat mini program through the WeChat Open SDK. It builds a WXLaunchMiniProgram
 * request with the target's original ID and page path, then sends it through an IWXAPI created
 * from AppApplication.WX_APP_ID. startWx picks the release or preview build from the
 * AppApplication.ISDUG flag, while launchWXMiniProgram takes the build as an explicit number.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.by.yuquan.app.AppApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxiaochengxuUrtils {
    public static void startWx(Context mContext, String userName, String path) {
        // A fresh IWXAPI is created on each call; nothing is kept between launches.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppApplication.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;

        if (!AppApplication.ISDUG){
            // 0:正式版  1:测试版 2:体验版(默认为0)
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW ;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);
    }

    /**
     * @param programType 0:正式版  1:测试版 2:体验版
     */
    public static void launchWXMiniProgram(Context mContext, String userName, String path, int programType) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppApplication.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // A programType other than 0, 1 or 2 leaves miniprogramType at the request's default.
        switch (programType) {
            case 0:
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                break;
            case 1:
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
                break;
            case 2:
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW ;// 可选打开 开发版，体验版和正式版
                break;
        }
        api.sendReq(req);
    }
}
