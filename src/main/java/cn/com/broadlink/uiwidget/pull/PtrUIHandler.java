package cn.com.broadlink.uiwidget.pull;

/**
 * Follows the pull: prepare when a pull starts, begin when the refresh runs, complete when it
 * ended, reset when the content is back in place. pullOverHeader tells whether letting go now
 * would refresh.
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean pullOverHeader);
}
