package cn.com.broadlink.uiwidget.pull.loadmore;

/**
 * Loads the next page; the container waits for loadMoreFinish() or loadMoreError().
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
