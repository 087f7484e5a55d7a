/*
 * The host's goods list. It reuses BaseLiveListAdapter's row binding, then shows each row's 讲解
 * button and sends its click, with that row's map, to the one registered OnTalkGoodsLinster.
 */
package com.by.live.bylivesdk.adapter;

import android.content.Context;
import android.view.View;

import com.by.live.bylivesdk.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The host's goods, each with a 讲解 button that hands the good to the talk-goods listener.
 */
public class SearchLiveRoomListAdapter extends BaseLiveListAdapter {
    /**
     * Stays null until setOnTalkGoodsLinster runs; clicks before then are ignored.
     */
    private OnTalkGoodsLinster onTalkGoodsLinster;

    public interface OnTalkGoodsLinster {
        void onTalkGoods(HashMap<String, Object> good);
    }

    public SearchLiveRoomListAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
        super(context, datas);
    }

    public void setOnTalkGoodsLinster(OnTalkGoodsLinster onTalkGoodsLinster) {
        this.onTalkGoodsLinster = onTalkGoodsLinster;
    }

    @Override
    protected void convert(ViewHolder holder, final HashMap<String, Object> good, int position) {
        // The shared row binding runs first; the button handling is added on top.
        super.convert(holder, good, position);
        View talk = holder.getView(R.id.live_goods_talk);
        // The button is set visible on every bind, so these rows show it whatever the layout's
        // default is.
        talk.setVisibility(View.VISIBLE);
        // A new listener is made per bind and captures this row's map, so a recycled view reports
        // the good it shows now.
        talk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTalkGoodsLinster != null) {
                    onTalkGoodsLinster.onTalkGoods(good);
                }
            }
        });
    }
}
