/*
 * Shows a bottom sheet with the hotspot connection steps that the user can only leave through its
 * close icon or its Next button. A host registers an OnNextStepListener, and Next dismisses the
 * sheet and then notifies that listener. Close only dismisses.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import cn.com.broadlink.unify.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class PreWifiConfigDialog extends BaseBottomSheetDialogFragment {

    private OnNextStepListener mNextStepListener;

    public static PreWifiConfigDialog getInstance(){

        return new PreWifiConfigDialog();
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.fragment_config_wifi_pre;
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        // Together with the behavior settings below, this stops the sheet from being dismissed by
        // an outside tap, a swipe or a drag.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        behavior.setHideable(false);
        // Opens fully expanded, and because it is not hideable it cannot collapse away.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void initView(View view) {
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(BLMultiResourceFactory.text(R.string.v3_hotspot_title));
        TextView tvContent1 = (TextView) view.findViewById(R.id.tv_content1);
        tvContent1.setText(BLMultiResourceFactory.text(R.string.v3_hotspot_step1));
        TextView tvContent2 = (TextView) view.findViewById(R.id.tv_content2);
        tvContent2.setText(BLMultiResourceFactory.text(R.string.v3_hotspot_step2));
        TextView tvContent3 = (TextView) view.findViewById(R.id.tv_content3);
        tvContent3.setText(BLMultiResourceFactory.text(R.string.v3_hotspot_step3));
        Button btnNext = (Button) view.findViewById(R.id.btn_next);

        btnNext.setText(BLMultiResourceFactory.text(R.string.verify_authority_setting));


        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dismissing with state loss allowed avoids an exception if the click lands after
                // the host has saved its state.
                dismissAllowingStateLoss();
            }
        });

        btnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dismisses first, then calls the listener; if no listener was set, Next behaves
                // like close.
                dismissAllowingStateLoss();
                if (null != mNextStepListener){
                    mNextStepListener.onNext();
                }
            }
        });
    }

    /**
     * Optional; only the most recent listener is kept.
     */
    public void setOnNextStepListener(OnNextStepListener nextStepListener) {
        mNextStepListener = nextStepListener;
    }

    public interface OnNextStepListener {
        void onNext();
    }
}
