/*
 * Binds live-room good maps into item_live_goods rows. convert sets the row's orientation from the
 * isGride flag, then fills the title, the coupon_price prefixed with "¥" and the thumb picture.
 * Subclasses reuse this binding and add their own controls.
 */
package com.by.live.bylivesdk.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.by.live.bylivesdk.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per good of the live room: picture, title and price, stacked when shown as a grid.
 */
public abstract class BaseLiveListAdapter extends CommonAdapter<HashMap<String, Object>> {
    /**
     * When false, rows are horizontal, with the picture beside the text; when true, they are
     * stacked vertically.
     */
    private boolean isGride = false;

    public BaseLiveListAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
        super(context, R.layout.item_live_goods, datas);
    }

    public void setGride(Boolean isGride) {
        this.isGride = isGride;
        // Rebinds every row so the new orientation shows at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, Object> good, int position) {
        ((LinearLayout) holder.itemView).setOrientation(isGride ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        holder.setText(R.id.live_goods_title, String.valueOf(good.get("title")));
        // A missing coupon_price is concatenated as "¥null".
        holder.setText(R.id.live_goods_price, "¥" + good.get("coupon_price"));
        Glide.with(mContext).load(String.valueOf(good.get("thumb"))).into((ImageView) holder.getView(R.id.live_goods_img));
    }
}
