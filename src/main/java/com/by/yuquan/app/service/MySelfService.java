/*
 * Wraps the server endpoints for the user, goods, orders, fans, earnings and withdrawals. Each
 * method fills a parameter map and passes it to the inherited post with an endpoint path and the
 * caller's listener. The class holds no state of its own. Replies reach the caller only through
 * that listener.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.BaseService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MySelfService extends BaseService {
    private MySelfService(Context context) {
        super(context);
    }

    /**
     * A new service object is built on each call, so callers never share an instance.
     */
    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        // Endpoints without parameters are still posted, with an empty map.
        post("config", new HashMap<String, Object>(), listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("user/info", new HashMap<String, Object>(), listener);
    }

    /**
     * All six fields are sent on every call, including ones the caller leaves unchanged. Null
     * arguments go into the map as they are.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipay_name, String wx_number, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("alipay", alipay);
        params.put("alipay_name", alipay_name);
        params.put("wx_number", wx_number);
        post("user/change", params, listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("user/privacy", new HashMap<String, Object>(), listener);
    }

    /**
     * The flag is inverted for the server: hidden sends 0 and shown sends 1. For example,
     * setPrivacySettings(type, true, l) posts value 0.
     */
    public void setPrivacySettings(String type, boolean isHidden, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("value", isHidden ? 0 : 1);
        post("user/privacy/set", params, listener);
    }

    /**
     * The verification code is sent on its own, with no mobile number beside it.
     */
    public void requestCancellation(String code, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        post("user/cancel", params, listener);
    }

    /**
     * This only asks the server to send a code to the given mobile. The checks that use the code
     * happen on the endpoints that take it.
     */
    public void sendCode(String mobile, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        post("sms/send", params, listener);
    }

    /**
     * The old number, the code and the new number travel together, with the new one under the key
     * new_mobile.
     */
    public void changeMobile(String mobile, String code, String newMobile, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("new_mobile", newMobile);
        post("user/mobile/change", params, listener);
    }

    public void changePassword(String mobile, String code, String password, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        post("user/password/change", params, listener);
    }

    /**
     * The page is sent as given, with no check of its range.
     */
    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post("withdraw/list", params, listener);
    }

    public void searchGoods(String keyword, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        post("goods/search", params, listener);
    }

    /**
     * orderType is sent under the key "platform", apart from the separate "type" value.
     */
    public void getOrderList(int type, String status, int orderType, String keyword, String time, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("status", status);
        params.put("platform", orderType);
        params.put("keyword", keyword);
        params.put("time", time);
        params.put("page", page);
        post("order/list", params, listener);
    }

    /**
     * The sort fields are sent as plain ints, under the camel-case keys sortType and sortValue.
     */
    public void getFansList(int type, String keyword, int sortType, int sortValue, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("keyword", keyword);
        params.put("sortType", sortType);
        params.put("sortValue", sortValue);
        params.put("page", page);
        post("fans/list", params, listener);
    }

    public void getProfitInfo(int type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        post("profit/info", params, listener);
    }

    /**
     * This lists rebates from the rebate/list endpoint.
     */
    public void fanyongList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post("rebate/list", params, listener);
    }

    /**
     * The amount stays a string and is not parsed or checked here. type picks the withdrawal kind
     * on the server.
     */
    public void withdrawCash(String money, int type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("money", money);
        params.put("type", type);
        post("withdraw/cash", params, listener);
    }

    public void withdrawJifenbao(String num, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("num", num);
        post("withdraw/jifenbao", params, listener);
    }

    /**
     * ShopInfoBaseActivity stores the data of this reply as its detail map.
     */
    public void getGoodsDetail(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/detail", params, listener);
    }

    /**
     * The same request is sent whether or not the good is already collected. ShopInfoBaseActivity
     * takes the new state from the reply's is_collect.
     */
    public void collectGoods(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/collect", params, listener);
    }

    /**
     * ShareActivity reads tkl from this reply, and ShareActivity_2 also reads download_url and
     * description.
     */
    public void getGoodsTkl(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/tkl", params, listener);
    }
}
