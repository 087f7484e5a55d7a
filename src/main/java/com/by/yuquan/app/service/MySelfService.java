package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.BaseService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MySelfService extends BaseService {
    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        post("config", new HashMap<String, Object>(), listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("user/info", new HashMap<String, Object>(), listener);
    }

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

    public void setPrivacySettings(String type, boolean isHidden, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("value", isHidden ? 0 : 1);
        post("user/privacy/set", params, listener);
    }

    public void requestCancellation(String code, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        post("user/cancel", params, listener);
    }

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        post("withdraw/list", params, listener);
    }

    public void getGoodsDetail(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/detail", params, listener);
    }

    public void collectGoods(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/collect", params, listener);
    }

    public void getGoodsTkl(String origin_id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("origin_id", origin_id);
        post("goods/tkl", params, listener);
    }
}
