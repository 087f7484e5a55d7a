/*
 * Binds product rows, each a HashMap, into the item_brand_main_list layout for a RecyclerView. For
 * each row, convert loads the thumbnail with rounded corners through Glide and fills the title,
 * sales count, coupon price, struck-through list price and coupon amount. It also shows an
 * estimated earnings line computed by TaoBaPriceUtils.dealPrice. A numeric type field picks the
 * shop logo.
 */
package com.by.yuquan.app.classify;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.utils.TaoBaPriceUtils;
import com.by.yuquan.base.ScreenTools;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

public class BrandMainListAdapter extends CommonAdapter<HashMap> {

    private Context context;
    private List<HashMap> datas;

    public BrandMainListAdapter(Context context, List<HashMap> datas) {
        super(context, R.layout.item_brand_main_list, datas);
        this.context = context;
        this.datas = datas;
    }


    @Override
    protected void convert(ViewHolder holder, HashMap dataBean, int position) {
        // The corner radius is 3dp converted to pixels; transformed images are cached on disk, so
        // rows scrolled back into view skip re-transforming.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(3)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存转换后的资源
                .skipMemoryCache(false);//使用内存缓存
        mRequestOptions = mRequestOptions.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(3)));

        Glide.with(context)
                .load(dataBean.get("thumb"))
                .apply(mRequestOptions)
                .into((ImageView) holder.getView(R.id.goodsLogo));
        holder.setText(R.id.goods_title, String.valueOf(dataBean.get("title")));

        // Values are concatenated as they are, so a missing key shows the text "null" rather than
        // a blank.
        holder.setText(R.id.good_yishou, "已售:" + dataBean.get("volume"));
        holder.setText(R.id.home_tuijian_jiage, "" + dataBean.get("coupon_price"));
        holder.setText(R.id.home_tuijian_sc_jiage, "" + dataBean.get("zk_final_price"));
        TextView tvHomeTuijianScJiage = holder.getView(R.id.home_tuijian_sc_jiage);
        tvHomeTuijianScJiage.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        holder.setText(R.id.goods_title, "" + dataBean.get("title"));

        holder.setText(R.id.goods_coupon_money, dataBean.get("coupon_money") + "元券");

        // String.valueOf turns a missing field into "null", which fails to parse inside dealPrice
        // and sends it down its fallback path.
        holder.setText(R.id.yuguzhuang, AppApplication.taobaVouchers + "￥" + TaoBaPriceUtils.dealPrice(String.valueOf(dataBean.get("coupon_price")),
                String.valueOf(dataBean.get("commission_money"))));

        // Falls back to 11 when type is missing or not an integer; e.g. "31" parses to 31, while a
        // null becomes "null", fails to parse and keeps 11, so the Taobao logo shows.
        int type = 11;
        try {
            type = Integer.valueOf(String.valueOf(dataBean.get("type")));
        } catch (Exception e) {

        }
        // 11:淘宝 12:天猫 21:京东 31:拼多多
        switch (type) {
            case 12:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 11:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 21:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                holder.getView(R.id.form_shop_logo).setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }

    }
}
