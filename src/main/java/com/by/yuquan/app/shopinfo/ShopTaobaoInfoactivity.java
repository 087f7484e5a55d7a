/*
 * Shop detail screen built on ShopInfoBaseActivity. It supplies its part layout, the "jump_tb" key
 * and ShopTaoBaoCommentFragment as its comment fragment. It extends the base setup with a copy
 * action and the detail pictures.
 */
package com.by.yuquan.app.shopinfo;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;


/**
 * The goods page of a Taobao or Tmall good.
 */
public class ShopTaobaoInfoactivity extends ShopInfoBaseActivity {
    public LinearLayout rightTextLayout, titleBar_close, baobei_content, pl_webView_layout, titleBar_back;
    public ImageView titleBar_close_btn;
    public TextView titleBar_title, rightText;

    @Override
    protected void initView() {
        super.initView();
        copy_bu.setOnClickListener(v -> copyDes());
        // A platform WebView is created in code and attached to pl_webView_layout before
        // showDetailPictures receives it.
        WebView webView = new WebView(this);
        pl_webView_layout.addView(webView);
        showDetailPictures(webView);
    }

    @Override
    protected int partLayout() {
        return R.layout.shopinfo_part_taobao;
    }

    @Override
    protected String jumpField() {
        return "jump_tb";
    }

    @Override
    protected ShopCommentFragment newCommentFragment() {
        return new ShopTaoBaoCommentFragment();
    }
}
