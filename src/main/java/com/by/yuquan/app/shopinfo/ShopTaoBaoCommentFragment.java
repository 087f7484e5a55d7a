/*
 * Comment fragment returned by ShopTaobaoInfoactivity; it adds public view fields for score rows,
 * comment-detail layouts and the source icon, and no behavior of its own.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.by.yuquan.app.R;


/**
 * The comment part of the Taobao goods page.
 */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    public RelativeLayout rl_score1, rl_score2, rl_score3;
    public LinearLayout ll_no_pl_detail, ll_ok_pl_detail, ll_no_dp_detail, ll_ok_dp_detail;
    public ImageView form_shop_icon_img;
}
