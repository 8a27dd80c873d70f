/*
 * Watches its ListView's scrolling. When the last row comes into view, it asks the LoadMoreHandler
 * for the next page; with auto load-more off, it instead tells the UI handler to wait for a footer
 * click. mLoading, mHasMore and mListEmpty gate each request. The owner clears mLoading through
 * loadMoreFinish or loadMoreError, and through loadMoreFinish decides whether more pages are asked
 * for.
 */
package cn.com.broadlink.uiwidget.pull.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Wraps the ListView given as its child in the layout. When the list is scrolled to its last
 * item and more pages are expected, the next page is asked for: at once with auto load-more, or
 * when the footer is clicked without it.
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

    private ListView mListView;
    private View mFooterView;
    private LoadMoreUIHandler mLoadMoreUIHandler;
    private LoadMoreHandler mLoadMoreHandler;
    private boolean mAutoLoadMore = true;
    /**
     * Set from the moment a load is asked for until the owner reports back, and blocks a second
     * request in between.
     */
    private boolean mLoading;
    /** False until the owner's first loadMoreFinish: each owner loads its first page itself. */
    private boolean mHasMore;
    /**
     * Set by the last loadMoreFinish; while it is true, reaching the bottom asks for nothing.
     */
    private boolean mListEmpty;

    public LoadMoreListViewContainer(Context context) {
        this(context, null);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // If several children are ListViews, the last one found is used.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                mListView = (ListView) getChildAt(i);
            }
        }
        if (mListView == null) {
            // With no ListView, scrolling never asks for a page.
            return;
        }
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when the last item, footers included, is on screen: first 5, visible 5 and
                // total 10 give 10 >= 10. A total of 0 never fires. This runs on every scroll
                // step, so the guards in onReachBottom keep it from repeating requests.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    onReachBottom();
                }
            }
        });
    }

    private void onReachBottom() {
        if (mLoading || !mHasMore || mListEmpty) {
            return;
        }
        if (mAutoLoadMore) {
            performLoadMore();
        } else if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onWaitToLoadMore(this);
        }
    }

    private void performLoadMore() {
        if (mLoading) {
            return;
        }
        // Set before the handler is called, so a scroll event raised while the handler runs finds
        // mLoading set and returns.
        mLoading = true;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoading(this);
        }
        if (mLoadMoreHandler != null) {
            mLoadMoreHandler.onLoadMore(this);
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    /** Adds the view as the list's footer; a click on it loads the next page. */
    @Override
    public void setLoadMoreView(View view) {
        if (mFooterView != null && mListView != null) {
            mListView.removeFooterView(mFooterView);
        }
        mFooterView = view;
        // A click loads only while more pages are expected, and performLoadMore still turns it
        // away while a load runs.
        mFooterView.setOnClickListener(v -> {
            if (mHasMore) {
                performLoadMore();
            }
        });
        if (mListView != null) {
            mListView.addFooterView(mFooterView);
        }
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        mLoadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoading = false;
        // A true emptyResult stops further requests until a later call reports a non-empty result.
        mListEmpty = emptyResult;
        mHasMore = hasMore;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadFinish(this, emptyResult, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        // mHasMore is left as it was, so reaching the bottom again makes another request.
        mLoading = false;
        if (mLoadMoreUIHandler != null) {
            mLoadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
