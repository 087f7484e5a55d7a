/*
 * Extends ShareActivity with its own layout and a check box for each text part that shows or hides
 * it. Hidden parts are left out of the share text. It also adds a select-all box and a count of
 * chosen pictures. The server reply fills the tkl line, download path and recommendation. tishi
 * here shows the estimated earnings, but it is not part of the share text.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.util.Collections;
import java.util.HashMap;


/**
 * The share page whose text parts (earnings, download path, tkl, recommendation) are chosen by
 * check boxes, with the tkl to copy on its own.
 */
public class ShareActivity_2 extends ShareActivity {
    public TextView coupon_money_txt, zaisheng_left_txt, zaisheng_txt, downloadpath_left_txt,
            downloadpath_txt, lingquan_txt, tuijian_txt, selectImg_txt;
    public RelativeLayout top_coupon_money_layout;
    public Button cope_tkl;
    public LinearLayout show_path_box_layout, zaisheng_layout, downloadpath_layout, tishi_layout,
            tuijian_layout, quanxuan_layout, tkl_checkbox_layout, show_tjwa_box_layout;
    public CheckBox quanxuan_box;
    public ScrollView scrollview_layout;

    @Override
    protected int layoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void showGood() {
        coupon_money_txt.setText(good.get("coupon_money") + "元券");
        zaisheng_txt.setText("¥" + earn);
        // tishi is not in this page's textLines, so this earnings line is shown but never shared.
        tishi.setText("好友通过你的分享下单，你预计可赚¥" + earn);
        quanxuan_box.setOnCheckedChangeListener((box, isChecked) -> {
            // Select-all overwrites every entry, and the redraw re-binds each row's box from the
            // list. Unchecking it clears every picture.
            Collections.fill(checked, isChecked);
            listView.getAdapter().notifyDataSetChanged();
            onImagesChosen();
        });
        // This sets the first count, since the list was already filled in onCreate.
        onImagesChosen();
    }

    @Override
    protected void showShareInfo(HashMap data) {
        lingquan_txt.setText(tklLine());
        downloadpath_txt.setText(String.valueOf(data.get("download_url")));
        tuijian_txt.setText(String.valueOf(data.get("description")));
    }

    @Override
    protected View[] textLines() {
        // The layouts here are read through lineText, which joins their children with no space
        // between them. For example, zaisheng_layout gives the left label followed by "¥" plus
        // earn.
        return new View[]{title, tv_before_price, tv_after_price, zaisheng_layout, lingquan_txt, downloadpath_layout, tuijian_layout};
    }

    @Override
    protected void onImagesChosen() {
        selectImg_txt.setText("已选" + chosenImages().size() + "张");
    }

    public void onCheckBoxCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any box other than the first three ids toggles tuijian_layout.
        View line = button.getId() == R.id.show_shouyi_box ? zaisheng_layout
                : button.getId() == R.id.show_path_box ? downloadpath_layout
                : button.getId() == R.id.show_tkl_box ? lingquan_txt : tuijian_layout;
        line.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void cope_tkl() {
        // This copies only the tkl, which is empty before the reply arrives.
        copy(this, tkl);
        ToastUtils.showCenter(this, "淘口令已复制");
    }
}
