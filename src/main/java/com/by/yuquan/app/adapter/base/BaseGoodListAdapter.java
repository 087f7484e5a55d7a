/*
 * Shared binding for goods rows. The layout id comes from AdapterUtils.getGoodListLayout when the
 * adapter is built. convert fills the picture, title, coupon price, coupon amount and estimated
 * earnings, and a row tap opens the goods page chosen by getType. Subclasses call super.convert
 * and then add their style's extra fields.
 */
package com.by.yuquan.app.adapter.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.utils.TaoBaPriceUtils;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Goods list rows in the item layout of the configured list style; a row tap opens the goods page
 * of the good's type.
 */
public abstract class BaseGoodListAdapter extends CommonAdapter<HashMap<String, Object>> {

    public BaseGoodListAdapter(Context context, List<HashMap<String, Object>> datas) {
        // The layout is fixed when the adapter is created; showing another style needs a new
        // adapter.
        super(context, AdapterUtils.getGoodListLayout(), datas);
    }

    /**
     * 11:淘宝 12:天猫 21:京东 31:拼多多; anything else counts as 11.
     */
    protected static int getType(HashMap<String, Object> good) {
        try {
            // Example: type "21" gives 21. A missing type becomes "null", Integer.valueOf throws,
            // and 11 is returned.
            return Integer.valueOf(String.valueOf(good.get("type")));
        } catch (Exception e) {
            return 11;
        }
    }

    @Override
    protected void convert(ViewHolder holder, final HashMap<String, Object> good, int position) {
        Glide.with(mContext)
                .load(good.get("thumb"))
                .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenTools.instance(mContext).dip2px(3))))
                .into((ImageView) holder.getView(R.id.goods_img));
        holder.setText(R.id.goods_title, String.valueOf(good.get("title")));
        holder.setText(R.id.goods_price, String.valueOf(good.get("coupon_price")));
        holder.setText(R.id.goods_coupon_money, good.get("coupon_money") + "元券");
        // The prefix is AppApplication.taobaVouchers, which stays empty until initConfig has run,
        // followed by "￥" and TaoBaPriceUtils.dealPrice of the coupon price and the commission.
        holder.setText(R.id.goods_yugu, AppApplication.taobaVouchers + "￥" + TaoBaPriceUtils.dealPrice(String.valueOf(good.get("coupon_price")),
                String.valueOf(good.get("commission_money"))));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when ClickUtils.isFastClick returns false.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Every type except 21 and 31, including 12, opens ShopTaobaoInfoactivity.
                Class page = ShopTaobaoInfoactivity.class;
                if (getType(good) == 21) {
                    page = ShopJingDongInfoactivity.class;
                } else if (getType(good) == 31) {
                    page = ShopPddInfoactivity.class;
                }
                // The map goes through Gson to give a new HashMap for the extra, and Gson turns
                // its numbers into Double on the way.
                mContext.startActivity(new Intent(mContext, page)
                        .putExtra("good", new Gson().fromJson(new Gson().toJson(good), HashMap.class)));
            }
        });
    }
}
