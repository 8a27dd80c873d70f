/*
 * Routes a subscribe callback to one of two static result handlers, chosen by kind: 0 goes to the
 * like-result handler and any other value to the unlike-result handler.
 */
package cn.com.broadlink.unify.app.life.view;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;

public final class ArticleSubscribeDispatcher implements ArticleBottomView.OnLikeSubscribeListener {

    public final int                   kind;

    public final OnSingleClickListener listener;

    public ArticleSubscribeDispatcher(int kind, OnSingleClickListener listener) {
        this.kind     = kind;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(boolean z) {
        // Each branch casts listener to its handler's type, so a listener that doesn't match the
        // chosen kind throws ClassCastException here.
        switch (kind){
            case 0:
                ArticleBottomView$2.dispatchLikeResult((ArticleBottomView$2) listener, z);
                break;
            default:
                ArticleBottomView$3.dispatchUnlikeResult((ArticleBottomView$3) listener, z);
        }
    }
}
