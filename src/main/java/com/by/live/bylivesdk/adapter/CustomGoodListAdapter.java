package com.by.live.bylivesdk.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The stream's goods as the audience sees them.
 */
public class CustomGoodListAdapter extends BaseLiveListAdapter {
    public CustomGoodListAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
        super(context, datas);
    }
}
