package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the unpublished com.bycc load-more library: wraps a RecyclerView adapter in a
 * LoadMoreAdapter that adds the load-more footer.
 */
public class LoadMoreWrapper {
    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter(adapter);
    }
}
