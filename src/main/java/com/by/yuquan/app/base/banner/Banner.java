/*
 * A ViewPager with its own adapter over an internal list of picture URLs; setImages replaces the
 * list and notifies the adapter, and each page is an ImageView filled by Glide when the pager
 * creates it.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of pictures.
 */
public class Banner extends ViewPager {
    /**
     * Private to the banner and changed only by setImages; the adapter reads it for count and
     * URLs.
     */
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Added to the container before Glide loads, and returned as the page key that
                // isViewFromObject compares by identity.
                container.addView(image);
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<String> urls) {
        // Copies the entries, so later changes to urls do not reach the pager; urls must be
        // non-null.
        images.clear();
        images.addAll(urls);
        getAdapter().notifyDataSetChanged();
    }
}
