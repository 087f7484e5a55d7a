package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/**
 * Paints views in the app's main colour.
 */
public class Theme {
    /**
     * @param style 5: a rounded outline in the main colour around main-colour text
     */
    public static void setThemeColor(View view, int style) {
        int color = ContextCompat.getColor(view.getContext(), R.color.main_color);
        if (style == 5) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(12));
            background.setStroke(ScreenTools.instance(view.getContext()).dip2px(1), color);
            view.setBackground(background);
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
