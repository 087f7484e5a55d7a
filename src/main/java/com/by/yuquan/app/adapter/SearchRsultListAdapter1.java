/*
 * Style-1 good rows. After the shared binding, this adds "已售:" with the volume and a platform
 * badge chosen from getType. Example: type 21 gives jidong_icon, 12 gives tianmao_icon and 31
 * gives pinduoduo_icon; 11, any other value or an unparsable type gives taobao_icon.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.base.BaseGoodListAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * List style 1 (item_shopinfo_layout): one good a row, with its platform and sales.
 */
public class SearchRsultListAdapter1 extends BaseGoodListAdapter {

    public SearchRsultListAdapter1(Context context, List<HashMap<String, Object>> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HashMap<String, Object> good, int position) {
        // The picture, title, price, coupon and click handling come from the base class first.
        super.convert(holder, good, position);
        holder.setText(R.id.goods_volume, "已售:" + good.get("volume"));
        int type = getType(good);
        holder.getView(R.id.form_shop_logo).setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon
                : type == 21 ? R.mipmap.jidong_icon : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
    }
}
