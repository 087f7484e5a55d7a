/*
 * Chooses how the goods list is shown, from the shop page config entry GOODS_LIST_STYLE. Style "2"
 * gives SearchRsultListAdapter2 with item_shopinfo_layout_1. Any other value, including a missing
 * key or a failed lookup, falls back to SearchRsultListAdapter1 with item_shopinfo_layout.
 */
package com.by.yuquan.app.adapter.base;

import android.content.Context;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.SearchRsultListAdapter1;
import com.by.yuquan.app.adapter.SearchRsultListAdapter2;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterUtils {
    public static BaseGoodListAdapter getGoodListAdapter(Context context, ArrayList<HashMap<String, Object>> dataSets) {
        String listStyle = "1";
        try {
            // String.valueOf turns a missing key into the text "null", which falls through to
            // style 1. The empty catch keeps the default "1" if the lookup itself throws.
            listStyle = String.valueOf(AppApplication.SHOPINFO_PAGE_CONFIG.get("GOODS_LIST_STYLE"));
        } catch (Exception e) {
        }

        BaseGoodListAdapter adapter = null;
        if ("2".equals(listStyle)) {
            adapter = new SearchRsultListAdapter2(context, dataSets);
        } else {
            adapter = new SearchRsultListAdapter1(context, dataSets);
        }

        return adapter;
    }

    public static int getGoodListLayout() {
        String listStyle = "1";
        try {
            listStyle = String.valueOf(AppApplication.SHOPINFO_PAGE_CONFIG.get("GOODS_LIST_STYLE"));
        } catch (Exception e) {
        }
        if ("2".equals(listStyle)) {
            return R.layout.item_shopinfo_layout_1;
        }
        return R.layout.item_shopinfo_layout;
    }
}
