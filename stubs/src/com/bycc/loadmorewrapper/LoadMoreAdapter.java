package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the unpublished com.bycc load-more library: the wrapped rows plus a footer row that,
 * while loading is enabled, shows the footer view and asks for the next page when it comes into
 * view (once per change of the wrapped data); after that it shows the no-more view if enabled. A
 * failed load shows the failed view until it is tapped, which asks for the page again.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public class Enabled {
        private boolean loadMore = true;

        public void setLoadMoreEnabled(boolean enabled) {
            loadMore = enabled;
        }

        public void setLoadFailed(boolean failed) {
            loadFailed = failed;
            loading = false;
            notifyDataSetChanged();
        }
    }

    private final RecyclerView.Adapter inner;
    private final Enabled enabled = new Enabled();
    private int footerLayout;
    private int noMoreLayout;
    private int loadFailedLayout;
    private boolean loadFailed;
    private boolean showNoMore;
    private boolean loading;
    private OnLoadMoreListener listener;
    public View mFooterView;
    private View noMoreView;
    private View loadFailedView;

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    public LoadMoreAdapter setFooterView(int layoutId) {
        footerLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int layoutId) {
        noMoreLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int layoutId) {
        loadFailedLayout = layoutId;
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        mFooterView = inflater.inflate(footerLayout, recyclerView, false);
        noMoreView = inflater.inflate(noMoreLayout, recyclerView, false);
        loadFailedView = inflater.inflate(loadFailedLayout, recyclerView, false);
        loadFailedView.setOnClickListener(v -> enabled.setLoadFailed(false));
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != TYPE_FOOTER) {
            inner.onBindViewHolder(holder, position);
            return;
        }
        FrameLayout box = (FrameLayout) holder.itemView;
        box.removeAllViews();
        View shown = loadFailed ? loadFailedView : enabled.loadMore ? mFooterView : showNoMore ? noMoreView : null;
        if (shown != null) {
            if (shown.getParent() != null) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
            box.addView(shown);
        }
        if (enabled.loadMore && !loadFailed && !loading && listener != null) {
            loading = true;
            listener.onLoadMore(enabled);
        }
    }
}
