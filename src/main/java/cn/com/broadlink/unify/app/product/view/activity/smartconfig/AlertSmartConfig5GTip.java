/*
 * A bottom sheet that explains a 5 GHz Wi-Fi error, with a title, three localized tips and a close
 * icon that dismisses it. The base dialog class gets its layout from getInflateResourceId and
 * hands the inflated view to initView, which sets the texts and wires the close icon.
 * configBehavior and onStateChanged keep the sheet pinned open: it cannot be dragged or hidden,
 * and any collapse is turned back into the expanded state.
 */
package cn.com.broadlink.unify.app.product.view.activity.smartconfig;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.libs.multi_language.BLViewTextInjectUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class AlertSmartConfig5GTip extends BaseBottomSheetDialogFragment {

    private ImageView mIvClose;

    /**
     * Looks up the close icon and fills the four text views from string resources; it must run
     * before setListener, which uses mIvClose.
     */
    private void findView(View view) {
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_title), R.string.p_d_802_11_5g_wifi_error_title);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_tip_1), R.string.p_d_802_11_5g_wifi_error_wifi_setting_wifi_tip);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_tip_2), R.string.p_d_802_11_5g_wifi_error_wifi_setting_network_connect_tip);
        BLViewTextInjectUtils.setViewText(view.findViewById(R.id.tv_tip_3), R.string.p_d_802_11_5g_wifi_error_wifi_setting_wifi_connect_tip);
    }

    private void setListener() {
        mIvClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dismissing from the close icon is needed because the sheet is neither hideable
                // nor draggable.
                dismiss();
            }
        });
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.alert_smartconfig_5g_tip;
    }

    @Override
    public void initView(View view) {
        findView(view);
        setListener();
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
        bottomSheetBehavior.setHideable(false);//不销毁
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);//默认展开
        bottomSheetBehavior.setDraggable(false);//不允许拖动
    }

    @Override
    public void onStateChanged(@NonNull BottomSheetBehavior<FrameLayout> bottomSheetBehavior, @NonNull View bottomSheet, int newState) {
            super.onStateChanged(bottomSheetBehavior, bottomSheet, newState);
            // A collapse can still be reported even though dragging is off, so it is reverted at
            // once and the sheet never stays half shown.
            if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
    }
}
