/*
 * Bottom sheet showing a title and four numbered publishing steps with localized texts, which the
 * user closes with its close button. The base class inflates getInflateResourceId and hands the
 * view to initView, which sets the texts and then the close listener. configBehavior opens the
 * sheet expanded and blocks dragging and hiding, and onStateChanged pushes any collapse back to
 * expanded.
 */
package cn.com.broadlink.unify.app.life.fragment;

import cn.com.broadlink.unify.app.R;

import android.view.View;
import android.widget.FrameLayout;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLViewTextInjectUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * YouTube 分享步骤对话框
 */
public class YoutubeShareStepDialog extends BaseBottomSheetDialogFragment {

    private FrameLayout mGroupClose;

    /**
     * Returns a new dialog on each call; nothing is shared between instances.
     */
    public static YoutubeShareStepDialog getInstance() {
        return new YoutubeShareStepDialog();
    }

    private void findView(View view) {
        mGroupClose = view.findViewById(R.id.fl_close);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_title), R.string.str_publish_to_youtube);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_step_1), R.string.str_publish_squence_1);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_step_2), R.string.str_publish_squence_2);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_step_3), R.string.str_publish_squence_3);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_step_4), R.string.str_publish_squence_4);
    }

    private void setListener() {
        mGroupClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.dialog_youtube_share_step;
    }

    @Override
    public void initView(View container) {
        findView(container);
        // findView must run first because setListener uses the mGroupClose it assigns.
        setListener();
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // With hiding and dragging off, the sheet is not swiped away, so dismissal goes through
        // the close button.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void onStateChanged(BottomSheetBehavior<FrameLayout> frameLayoutBottomSheetBehavior, View bottomSheet, int newState) {
        super.onStateChanged(frameLayoutBottomSheetBehavior, bottomSheet, newState);
        // A collapse is reverted at once, so the sheet stays fully expanded.
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            frameLayoutBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

}
