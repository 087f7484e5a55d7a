/*
 * Binds each fan record map to one row of myfans_item_layout, showing nickname, level with mobile,
 * total earned, order count and the avatar, which Glide loads.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per fan: avatar, nickname, level and mobile, total earned and order count.
 */
public class MyFansListAdapter extends CommonAdapter<HashMap> {

    /**
     * Takes the fragment's list, which the fragment fills in place before notifying.
     */
    public MyFansListAdapter(Context context, ArrayList<HashMap> datas) {
        super(context, R.layout.myfans_item_layout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap fans, int position) {
        // Values go through String.valueOf or string concatenation, so a missing key shows as
        // "null".
        holder.setText(R.id.fans_item_name, String.valueOf(fans.get("nickname")));
        holder.setText(R.id.fans_item_info, fans.get("lv") + "  " + fans.get("mobile"));
        holder.setText(R.id.fans_item_zongzhuan, "总转赚 ¥" + fans.get("zongzhuan"));
        holder.setText(R.id.fans_item_orders, "订单 " + fans.get("order_num"));
        Glide.with(mContext).load(String.valueOf(fans.get("avatar"))).into((ImageView) holder.getView(R.id.fans_item_logo));
    }
}
