/*
 * A popup whose content is a vertical column of checkboxes, one per sort model, over a
 * semi-transparent backdrop. Picking a box leaves it alone checked and reports its model's value
 * to the listener; tapping the backdrop or outside the popup dismisses it. isSwitch reads the same
 * list the boxes were built from.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

import java.util.LinkedList;

/**
 * A drop-down of the sort options, one checkbox each, over a dimmed area that closes it. Choosing
 * an option checks only that one and reports its value through OnpopupWindowClick.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * Held by reference, not copied; isSwitch follows later changes to it, but the boxes are built
     * once in the constructor.
     */
    private final LinkedList<SortModel> sortModels;
    private OnpopupWindowClick clickListener;

    public interface OnpopupWindowClick {
        void click(int paixuModel);
    }

    public AutoPopupCheckboxView(Context context, int width, int height, LinkedList<SortModel> sortModels) {
        super(context);
        this.sortModels = sortModels;
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // ARGB colour with partial alpha, so the screen behind shows through dimmed.
        content.setBackgroundColor(Color.parseColor("#66000000"));
        // Clicks on a checkbox are handled by that checkbox, so only taps on the uncovered
        // backdrop reach this.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int padding = ScreenTools.instance(context).dip2px(16);
        for (final SortModel sortModel : sortModels) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(sortModel.getName());
            checkBox.setTextColor(context.getResources().getColor(R.color.text_main));
            checkBox.setBackgroundColor(Color.WHITE);
            checkBox.setPadding(padding, 0, padding, 0);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box has already toggled itself before this runs; setting every child
                    // then leaves exactly the tapped one checked, so tapping a checked box keeps
                    // it checked. Every child is a CheckBox added below.
                    for (int i = 0; i < content.getChildCount(); i++) {
                        ((CheckBox) content.getChildAt(i)).setChecked(content.getChildAt(i) == v);
                    }
                    // The popup stays open after a choice.
                    if (clickListener != null) {
                        clickListener.click(sortModel.getValue());
                    }
                }
            });
            content.addView(checkBox, ViewGroup.LayoutParams.MATCH_PARENT, ScreenTools.instance(context).dip2px(44));
        }
        setContentView(content);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // Focusable and outside-touchable with a background drawable set lets touches outside and
        // the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /** On only when there are options to choose from. */
    public boolean isSwitch() {
        return !sortModels.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
