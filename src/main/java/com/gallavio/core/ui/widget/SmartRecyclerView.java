/*
 * Wraps the caller's adapter in FooterAdapter, which adds one footer row holding the LoadMoreView
 * when that object is a View, and passes the caller's change notifications on, adjusted for that
 * row. A scroll listener runs checkLoadMore, which starts a load once the last caller item is
 * visible. The loading flag blocks a second load until loadMoreComplete or loadMoreError clears
 * it. The hasMore value from the last completion stops further loads. getAdapter returns the
 * caller's adapter, so outside code counts positions without the footer.
 */
package com.gallavio.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A RecyclerView that loads the next page: once the last item scrolls into view it shows its
 * {@link LoadMoreView} as a footer row and calls the load-more listener, until the page in hand
 * says there is no more.
 */
public class SmartRecyclerView extends RecyclerView {

    /**
     * View type of the footer row; an inner view type with this value would also be built as the
     * footer in onCreateViewHolder.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 1;

    private LoadMoreView loadMoreView;
    private Function0<Unit> loadMoreListener;
    private boolean loadMoreEnable = true;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Set by loadMoreComplete when asked to hide the footer and nothing more remains;
     * startLoadMore clears it.
     */
    private boolean footerHidden;
    /**
     * The caller's adapter, unwrapped; load checks and span sizes count items from it, so the
     * footer is excluded.
     */
    private Adapter<ViewHolder> innerAdapter;

    public SmartRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with 0, 0 after a layout; those calls are
                // ignored, so only real scrolling triggers a load.
                if (dx != 0 || dy != 0) checkLoadMore();
            }
        });
    }

    public LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        // Notifying the wrapper makes getItemCount re-check showsFooter, so the footer row appears
        // or goes.
        Adapter<?> adapter = super.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setLoadMoreListener(Function0<Unit> listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        Adapter<?> adapter = super.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /** Loads the next page now, unless one is loading or there is none. */
    public void startLoadMore() {
        // The same guard as checkLoadMore, so calling this directly also never starts a second
        // load.
        if (loading || !hasMore || !loadMoreEnable) return;
        loading = true;
        // A new load shows the footer again, even if the last completion hid it.
        footerHidden = false;
        // The view is told first, so a listener that completes synchronously calls onComplete
        // after onLoadMore.
        if (loadMoreView != null) loadMoreView.onLoadMore(this);
        if (loadMoreListener != null) loadMoreListener.invoke();
    }

    public void loadMoreComplete(boolean hasMore) {
        loadMoreComplete(hasMore, false);
    }

    /** Ends a page load; with hideFooter the footer row goes once there is no more. */
    public void loadMoreComplete(boolean hasMore, boolean hideFooter) {
        loading = false;
        this.hasMore = hasMore;
        // The footer is hidden only when asked and nothing is left; loadMoreComplete(true, true)
        // keeps it.
        boolean hidden = hideFooter && !hasMore;
        // The adapter is refreshed only when the hidden state flips, not on every page.
        if (hidden != footerHidden) {
            footerHidden = hidden;
            Adapter<?> adapter = super.getAdapter();
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        if (loadMoreView != null) loadMoreView.onComplete(this, hasMore);
    }

    public void loadMoreError(int errorCode) {
        // hasMore is left as it was, so scrolling to the end again retries the load.
        loading = false;
        if (loadMoreView != null) loadMoreView.onError(this, errorCode);
    }

    private boolean showsFooter() {
        // The footer needs loadMoreView to be a View, because onCreateViewHolder casts it to one.
        return loadMoreEnable && loadMoreView instanceof View && !footerHidden;
    }

    private void checkLoadMore() {
        if (loading || !hasMore || !loadMoreEnable || innerAdapter == null) return;
        int count = innerAdapter.getItemCount();
        // Positions come from the wrapper, so the footer (position count) also passes; with 20
        // items, a last visible position of 19 or 20 starts a load.
        if (count == 0 || lastVisiblePosition() < count - 1) return;
        // A LoadMoreView can refuse the load through shouldLoadMore; without one, the load always
        // starts.
        if (loadMoreView == null || loadMoreView.shouldLoadMore(this)) startLoadMore();
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so the first branch handles it; any other
     * manager gives NO_POSITION, which with count > 0 never starts a load.
     */
    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = NO_POSITION;
            // Staggered grids report one last position per span; the largest is used.
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        innerAdapter = adapter;
        // Null clears the view; otherwise RecyclerView sees only the wrapper.
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    /** The adapter the caller set; the footer row is not part of it. */
    @Nullable
    @Override
    public Adapter getAdapter() {
        // The wrapper stays reachable only through super.getAdapter().
        return innerAdapter;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // The footer span is set up here, and again when an adapter is attached, so either order
        // of setting the two works.
        if (layout instanceof GridLayoutManager) {
            spanFooter((GridLayoutManager) layout);
        }
        super.setLayoutManager(layout);
    }

    /** The footer row takes the whole width; the lookup in place (the adapter's, if any) sizes the others. */
    private void spanFooter(final GridLayoutManager grid) {
        // The lookup in place is captured before it is replaced, so the caller's span sizes still
        // apply to ordinary rows.
        final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any position at or past the caller's item count is the footer.
                if (innerAdapter != null && position >= innerAdapter.getItemCount()) {
                    return grid.getSpanCount();
                }
                return lookup.getSpanSize(position);
            }
        });
    }

    private static class FooterHolder extends ViewHolder {
        FooterHolder(View view) {
            super(view);
        }
    }

    /** Passes everything to the caller's adapter and adds the footer row after its items. */
    private class FooterAdapter extends Adapter<ViewHolder> {

        private final Adapter<ViewHolder> inner;
        private final AdapterDataObserver observer;

        FooterAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            // Set in the constructor, before RecyclerView registers an observer, because
            // setHasStableIds throws once an adapter has observers.
            setHasStableIds(inner.hasStableIds());
            observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // When the inserted items are all the caller now has, the list went from empty
                    // to filled and the footer appears too; inserting 10 into nothing notifies 11.
                    boolean footerAdded = showsFooter() && inner.getItemCount() == itemCount;
                    notifyItemRangeInserted(positionStart, footerAdded ? itemCount + 1 : itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // A removal that empties the caller's list also takes the footer, which is
                    // shown only after items.
                    boolean footerRemoved = showsFooter() && inner.getItemCount() == 0;
                    notifyItemRangeRemoved(positionStart, footerRemoved ? itemCount + 1 : itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Adapter has only single-item move notifications, so a moved range is
                    // reported item by item.
                    for (int i = 0; i < itemCount; i++) notifyItemMoved(fromPosition + i, toPosition + i);
                }
            };
        }

        /**
         * Any position past the caller's items is the footer.
         */
        private boolean isFooter(int position) {
            return position >= inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            int count = inner.getItemCount();
            // An empty list gets no footer row.
            return showsFooter() && count > 0 ? count + 1 : count;
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? FOOTER_TYPE : inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The footer has no stable id of its own.
            return isFooter(position) ? NO_ID : inner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == FOOTER_TYPE) {
                // The same LoadMoreView instance serves every footer row; it is removed from any
                // previous parent first, because a view can have only one parent.
                View footer = (View) loadMoreView;
                if (footer.getParent() instanceof ViewGroup) ((ViewGroup) footer.getParent()).removeView(footer);
                // Full width in linear and grid layouts; grids also get a full span from
                // spanFooter.
                footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    // A staggered grid needs full span set on the params to put the footer across
                    // all columns.
                    params.setFullSpan(true);
                    footer.setLayoutParams(params);
                }
                return new FooterHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer has nothing to bind; its state changes come through the LoadMoreView
            // callbacks.
            if (!isFooter(position)) inner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Footer holders never reach the caller's adapter, which did not create them.
            if (!(holder instanceof FooterHolder)) inner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // The observer is registered only while attached and removed on detach, so a detached
            // wrapper stops receiving the caller's changes.
            inner.registerAdapterDataObserver(observer);
            inner.onAttachedToRecyclerView(recyclerView);
            // A grid set before this adapter gets its span lookup wrapped again here.
            if (getLayoutManager() instanceof GridLayoutManager) {
                spanFooter((GridLayoutManager) getLayoutManager());
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
