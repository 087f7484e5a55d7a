/*
 * Binds each platform map to one row whose text is its "name". The row turns main_color when
 * "ischecked" is 1 and text_main otherwise. A tap on a row reports its position, its parsed "id"
 * and its TextView to the registered listener.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of order platforms ("id", "name"); the one marked "ischecked" 1 shows red.
 */
public class OrderTypeAdapter extends CommonAdapter<HashMap> {
    /**
     * Gets row taps; set through setOnorderTypeItemCliclLister, and called directly by every row's
     * click handler.
     */
    private OnorderTypeItemCliclLister onorderTypeItemCliclLister;

    public interface OnorderTypeItemCliclLister {
        void onItemsClick(int position, int orderType, TextView textView);
    }

    public OrderTypeAdapter(Context context, ArrayList<HashMap> data) {
        super(context, R.layout.ordertype_item_layout, data);
    }

    public void setOnorderTypeItemCliclLister(OnorderTypeItemCliclLister onorderTypeItemCliclLister) {
        this.onorderTypeItemCliclLister = onorderTypeItemCliclLister;
    }

    @Override
    protected void convert(ViewHolder holder, final HashMap map, final int position) {
        final TextView name = holder.getView(R.id.ordertype_name);
        name.setText(String.valueOf(map.get("name")));
        // String.valueOf lets both the number 1 and the text "1" mark the row as checked.
        name.setTextColor(ContextCompat.getColor(mContext, "1".equals(String.valueOf(map.get("ischecked"))) ? R.color.main_color : R.color.text_main));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "id" is parsed as an int, so it must hold numeric text.
                onorderTypeItemCliclLister.onItemsClick(position, Integer.parseInt(String.valueOf(map.get("id"))), name);
            }
        });
    }
}
