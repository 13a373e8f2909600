/*
 * Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView with pull-to-refresh,
 * load-more and header views. There is no pull gesture and no arrow or footer indicator; refresh()
 * and reaching the last item drive the LoadingListener, and header views are shown above the items
 * by a wrapper adapter.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    /** View types from here on are the header views, one type per header. */
    private static final int HEADER_TYPE_BASE = 10002;

    private final List<View> headerViews = new ArrayList<>();
    private LoadingListener loadingListener;
    private WrapAdapter wrapAdapter;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private boolean checkPosted;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** Ignored: no arrow is drawn. */
    public void setArrowImageView(int resId) {
    }

    /** Ignored: no refresh indicator is drawn. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Ignored: no load-more footer is drawn. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Starts a refresh as a pull would: calls onRefresh if pull-refresh is enabled. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshing = true;
            loadingListener.onRefresh();
        }
    }

    /** Ends the refresh; like the library, it also clears the no-more state. */
    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    /** Ends the current load-more, so reaching the end can call onLoadMore again. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** True stops further onLoadMore calls until refreshComplete() or setNoMore(false). */
    public void setNoMore(boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
    }

    /** Shows the view above the adapter's items; the adapter's own positions stay unchanged. */
    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Wraps the adapter so header views come first; getAdapter() returns the wrapper. */
    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Also runs after a layout that changed the shown range; the check is posted, out of layout. */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!checkPosted) {
            checkPosted = true;
            post(new Runnable() {
                @Override
                public void run() {
                    checkPosted = false;
                    checkLoadMore();
                }
            });
        }
    }

    /** Calls onLoadMore once when the last item is laid out, until loadMoreComplete(). */
    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loadingMore || noMore || refreshing
                || wrapAdapter == null || wrapAdapter.inner.getItemCount() == 0) {
            return;
        }
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildLayoutPosition(getChildAt(i)));
        }
        if (last != NO_POSITION && last >= wrapAdapter.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Puts the header views before the inner adapter's items, which keep their own positions. */
    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + headerViews.size(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + headerViews.size(), to + headerViews.size());
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            return position < headers ? HEADER_TYPE_BASE + position : inner.getItemViewType(position - headers);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int index = viewType - HEADER_TYPE_BASE;
            if (index >= 0 && index < headerViews.size()) {
                return new HeaderHolder(headerViews.get(index));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof HeaderHolder)) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }

    /** Holds one header view; never recycled, so the view is never bound twice. */
    private static class HeaderHolder extends ViewHolder {
        HeaderHolder(View view) {
            super(view);
            setIsRecyclable(false);
        }
    }
}
