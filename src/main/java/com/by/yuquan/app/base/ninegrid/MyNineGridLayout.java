/*
 * A three-column grid that shows the first nine URLs of a list as square centre-cropped images
 * loaded by Glide.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/**
 * Shows up to nine pictures, three to a row.
 */
public class MyNineGridLayout extends GridLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urlList) {
        // Clears earlier images, so each call replaces the grid.
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(100);
        // Capped at nine: 11 URLs give three full rows, 4 URLs give a row of three and a row of
        // one.
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // Margins are raw pixels, unlike size, which goes through dip2px.
            params.setMargins(4, 4, 4, 4);
            addView(image, params);
            Glide.with(getContext()).load(urlList.get(i)).into(image);
        }
    }
}
