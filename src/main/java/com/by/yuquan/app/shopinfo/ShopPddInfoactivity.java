/*
 * Shop detail screen built on ShopInfoBaseActivity with the shared shop layout and the "jump_pdd"
 * key. After the base showDetail it fills the shop name, loads the shop icon with Glide and writes
 * up to three scores from the detail map.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.List;


/**
 * The goods page of a Pinduoduo good.
 */
public class ShopPddInfoactivity extends ShopInfoBaseActivity {
    public ImageView shopcomment_from_logo, shopIcon, form_shop_icon_img;
    public TextView shopName, score_1, score_2, score_3, score_1_txt, score_2_txt, score_3_txt, gotoShop;
    public RelativeLayout rl_score1, rl_score2, rl_score3;

    @Override
    protected int partLayout() {
        return R.layout.shopinfo_shop;
    }

    @Override
    protected String jumpField() {
        return "jump_pdd";
    }

    @Override
    protected void initView() {
        super.initView();
        shopcomment_from_logo.setBackgroundResource(logoOf(type));
    }

    @Override
    protected void showDetail() {
        super.showDetail();
        shopName.setText(String.valueOf(detail.get("shopName")));
        Glide.with(this).load(String.valueOf(detail.get("shopIcon"))).into(shopIcon);
        List score = (List) detail.get("score");
        TextView[] scores = {score_1, score_2, score_3};
        // The loop stops at whichever count is smaller: two scores fill score_1 and score_2 and
        // leave score_3 as it was, while five scores fill only the three views.
        for (int i = 0; i < scores.length && i < score.size(); i++) {
            scores[i].setText(String.valueOf(score.get(i)));
        }
    }

    /**
     * The View argument is unused; this only forwards to the base gotoShop().
     */
    public void gotoShop(View view) {
        gotoShop();
    }
}
