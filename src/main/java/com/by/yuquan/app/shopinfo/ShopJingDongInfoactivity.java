/*
 * Shop detail screen built on ShopInfoBaseActivity. It supplies the part layout and the "jump_jd"
 * key. After the base setup it sets the source-icon background from logoOf(type) and passes its
 * WebView to showDetailPictures. On showDetail it fills the shop name and icon from the detail
 * map.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.tencent.smtt.sdk.WebView;


/**
 * The goods page of a JD good.
 */
public class ShopJingDongInfoactivity extends ShopInfoBaseActivity {
    public RelativeLayout shopName_layout;
    public ImageView shopLogo, open_icon, form_shop_icon_img;
    public TextView shopName_txt, gotoShop, tv_detail_more;
    public WebView shopdetailsfragment_webveiw;
    public LinearLayout tv_detail_more_layout;
    public View v_line;

    @Override
    protected int partLayout() {
        return R.layout.shopinfo_part_jd;
    }

    @Override
    protected String jumpField() {
        return "jump_jd";
    }

    @Override
    protected void initView() {
        super.initView();
        form_shop_icon_img.setBackgroundResource(logoOf(type));
        showDetailPictures(shopdetailsfragment_webveiw);
    }

    @Override
    protected void showDetail() {
        super.showDetail();
        // String.valueOf turns a missing shopName into the text "null" rather than throwing.
        shopName_txt.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopLogo);
    }
}
