/*
 * Adds three view fields, a layout, an image and a text, to ShareActivity_2 and keeps all of its
 * behavior.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;


/**
 * The share page the goods pages open.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    public LinearLayout share_layout;
    public ImageView qq_kongjian_img;
    public TextView qq_kongjian_txt;
}
