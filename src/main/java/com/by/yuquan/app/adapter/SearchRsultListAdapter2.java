/*
 * Style-2 good rows. After the shared binding, this shows zk_final_price with "￥" and strikes it
 * through.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.BaseGoodListAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * List style 2 (item_shopinfo_layout_1): a card with the picture on top and the struck-through
 * original price.
 */
public class SearchRsultListAdapter2 extends BaseGoodListAdapter {

    public SearchRsultListAdapter2(Context context, List<HashMap<String, Object>> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, Object> good, int position) {
        // The shared fields and the row click come from the base class first.
        super.convert(holder, good, position);
        holder.setText(R.id.goods_old_price, "￥" + good.get("zk_final_price"));
        TextView oldPrice = holder.getView(R.id.goods_old_price);
        // OR-ing keeps the paint's other flags. Because every bind ORs in the same flag, rebinding
        // a recycled view leaves the result unchanged.
        oldPrice.getPaint().setFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
