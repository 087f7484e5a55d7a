/*
 * Binds product rows, each a HashMap, into the item_super_brand_hao_sub layout and opens a product
 * detail screen when a row is tapped. convert fills in the prices, the estimated earnings from
 * TaoBaPriceUtils.dealPrice and the rounded thumbnail. It then attaches a click listener that
 * reads the row's type to pick the Pinduoduo, JD or Taobao detail activity. A single
 * mLastClickTime field, shared across all rows, throttles those clicks.
 */
package com.by.yuquan.app.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.utils.TaoBaPriceUtils;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.ScreenTools;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class SuperBrandHaoSubAdapter extends CommonAdapter<HashMap> {

    private Context context;
    private List<HashMap> datas;


    public SuperBrandHaoSubAdapter(Context context, List<HashMap> datas) {
        super(context, R.layout.item_super_brand_hao_sub, datas);
        this.context = context;
        this.datas = datas;

    }

  //防止快速点击事件
  private long mLastClickTime = 0;

    @Override
    protected void convert(ViewHolder viewHolder, HashMap itemBean, int position) {

        // Shows coupon_price as raw text, so a missing value appears as "null".
        viewHolder.setText(R.id.tv_price,String.valueOf(itemBean.get("coupon_price")));
        viewHolder.setText(R.id.yuguzhuang, AppApplication.taobaVouchers + "￥" + TaoBaPriceUtils.dealPrice(String.valueOf(itemBean.get("coupon_price")),
                String.valueOf(itemBean.get("commission_money"))));

        viewHolder.setText(R.id.goods_coupon_money,itemBean.get("coupon_money") +"元券");
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的资源
                .skipMemoryCache(false);//使用内存缓存
        mRequestOptions = mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3)));

       Glide.with(context)
                .load(itemBean.get("thumb"))
                .apply(mRequestOptions)
                .into((ImageView) viewHolder.getView(R.id.iv_img));

        // A new listener is set on every bind, so a recycled view always opens the item it
        // currently shows.
        viewHolder.getView(R.id.ll_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Accepts a click only if more than 1000 ms have passed since the last accepted
                // click on any row: with a click accepted at 5000 ms, a tap at 5800 is ignored and
                // does not reset the timer, and a tap at 6100 is accepted.
                if (currentTime - mLastClickTime > 1000) {
                    mLastClickTime = currentTime;

                    int type = 11;
                    try {
                        type = Integer.valueOf(String.valueOf(itemBean.get("type")));
                    } catch (Exception e) {

                    }
                    Intent intent = new Intent();


                    // 11:淘宝 12:天猫 21:京东 31:拼多多; any other type opens the Taobao page, as an unreadable one does
                    switch (type) {
                        case 31:
                            intent.setClass(context, ShopPddInfoactivity.class);
                            break;
                        case 21:
                            intent.setClass(context, ShopJingDongInfoactivity.class);
                            break;
                        case 11:
                        case 12:
                        default:
                            intent.setClass(context, ShopTaobaoInfoactivity.class);
                            break;
                    }

                    // Round-trips the row through Gson to pass a new HashMap as a Serializable
                    // extra; Gson parses untyped numbers back as Double, so a numeric value such
                    // as 5 arrives as 5.0.
                    intent.putExtra("good", new Gson().fromJson(new Gson().toJson(itemBean), HashMap.class));
                    context.startActivity(intent);
                }

            }
        });

    }


}
