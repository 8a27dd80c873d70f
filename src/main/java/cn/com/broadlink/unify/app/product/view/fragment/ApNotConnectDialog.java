/*
 * Shows a bottom sheet saying the phone is not connected to the device's hotspot. The sheet cannot
 * be swiped away or dismissed by tapping outside it, and a close icon is the only way out. The
 * message includes the SSID passed to getInstance when one is given, and uses a generic wording
 * when it is not.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ApNotConnectDialog extends BaseBottomSheetDialogFragment {
    public static final String KEY_SSID = "KEY_SSID";

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // Keeps the sheet fully open and prevents it from being dragged closed.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The SSID is stored in the arguments, so it is still available after the fragment is
     * recreated.
     */
    public static ApNotConnectDialog getInstance(String ssid) {
        Bundle bundle = new Bundle();
        bundle.putString(ApNotConnectDialog.KEY_SSID, ssid);
        ApNotConnectDialog fragment = new ApNotConnectDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getInflateResourceId() {
        return 2131558754;
    }

    @Override
    public void initView(View contentView) {
        Bundle arguments = getArguments();
        String ssid = "";
        if (arguments != null) {
            ssid = arguments.getString(KEY_SSID);
        }

        TextView tvTitle = (TextView) contentView.findViewById(2131364206);
        tvTitle.setText(BLMultiResourceFactory.text(2131951762));
        TextView tvDesc = (TextView) contentView.findViewById(2131363794);

        // getInstance(null) stores a null value, which getString returns as null.
        // TextUtils.isEmpty treats null and "" alike, so either case picks the message that has no
        // SSID placeholder.
        if(TextUtils.isEmpty(ssid)) {
            tvDesc.setText(BLMultiResourceFactory.text(2131951761));
        }
        else{
            tvDesc.setText(BLMultiResourceFactory.text(2131951760, ssid));
        }

        ((ImageView)contentView.findViewById(2131362573)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dismissing with state loss allowed avoids an exception when the click arrives
                // after the host has saved its state.
                dismissAllowingStateLoss();
            }
        });
    }

}
