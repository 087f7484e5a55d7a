package com.by.yuquan.app.myselft.setting;

import android.content.Context;

import com.by.yuquan.app.AppApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The account actions that several screens share.
 */
public class SettingUtils {
    public static void bindingWX(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppApplication.WX_APP_ID, true);
        api.registerApp(AppApplication.WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "binding_wx";
        api.sendReq(req);
    }
}
