/*
 * Binds each record map's title, time, money and status to the row's four text views. setText
 * returns the holder, which lets the four calls chain.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;

import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per withdrawal or rebate record: title, time, amount and status.
 */
public class TiXianDetaileAdapter extends CommonAdapter<HashMap<String, String>> {

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> datas) {
        super(context, R.layout.tixiandetaile_item_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, String> item, int position) {
        // String.valueOf shows a missing key as "null" instead of failing.
        holder.setText(R.id.item_title, String.valueOf(item.get("title")))
                .setText(R.id.item_time, String.valueOf(item.get("time")))
                .setText(R.id.item_money, String.valueOf(item.get("money")))
                .setText(R.id.item_status, String.valueOf(item.get("status")));
    }
}
