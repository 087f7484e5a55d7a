package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.iBookStar.views.YmConfig;
import com.iBookStar.views.YmWebView;

/**
 * 忆盟书城 小说SDK
 */
public class YmNovelUtils {

    /**
     * 单机版
     *
     * @param context 上下文参数
     **/
    public static void startSingle(final Context context) {
        final Context appContext = context.getApplicationContext();
        // 1. 设置任务监听 可选
        YmConfig.setNovelTaskObserver(new YmConfig.MNovelTaskObserver() {
            @Override
            public void onTaskComplete() {
                // The listener outlives the caller, so it keeps only the application context.
                Toast.makeText(appContext, "阅读任务已做完", Toast.LENGTH_SHORT).show();
            }
        });

        // 2. 设置页面标题栏背景和文字颜色 可选
        YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);

        // 3. (单机版) 使用忆盟书城
        YmConfig.openReader();
    }

    /**
     * 联网版
     *
     * @param context 上下文参数
     **/
    public static void startDynamic(final Context context) {
        // 1. 设置页面标题栏背景和文字颜色 可选
        YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
        // 2. 设置联网版必须设置 用户ID
        YmConfig.setOutUserId(String.valueOf(SharedPreferencesUtils.get(context, "USERID", "")));
        String openUrl="http://fenx.alliread.com/app/reader/";
        openUrl+="506606?bookStore=3";
        // 3. 打开书城页面
        YmConfig.openReader(openUrl);
    }

    public static View startView(final Context context) {
        YmWebView mYmWebView = new YmWebView(context);
        // Swipe touch is disabled before the store page loads, and the view is returned without
        // being attached to a parent.
        mYmWebView.disableSwiperTouch();
        mYmWebView.openBookStore();
        return mYmWebView;
    }
}
