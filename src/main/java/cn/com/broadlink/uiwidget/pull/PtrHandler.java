package cn.com.broadlink.uiwidget.pull;

import android.view.View;

/**
 * Decides whether a pull may start and runs the refresh; the refresh ends with
 * PtrFrameLayout.refreshComplete().
 */
public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
