/*
 * Shows a bottom sheet about the phone losing the device's Wi-Fi hotspot, naming the SSID passed
 * to getInstance and the network the phone is on now. initView sets the texts and buttons once.
 * onResume reads the current SSID again each time the dialog comes back to the front and restyles
 * the error line. It enables the OK button only while that SSID matches the configured hotspot
 * list. The reconnect button closes the sheet and notifies any listener set through
 * setCancelConfigListener. onResume uses mTvError and mBtnOk, so it relies on initView having
 * assigned them first.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLNetworkUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ApDisconnectDialog extends BaseBottomSheetDialogFragment {
    /**
     * Argument key for the hotspot SSID. ApNotConnectDialog uses the same string.
     */
    public static final String KEY_SSID = "KEY_SSID";
    private TextView           mTvError;
    private Button             mBtnOk;
    /**
     * Optional. While it is null, the reconnect button only dismisses the sheet.
     */
    private OnCancelConfigListener mCancelConfigListener;
    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // A non-hideable sheet cannot be swiped away, and it opens fully expanded rather than
        // peeking.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        // Tapping outside the sheet does not close it, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The SSID goes into the fragment arguments rather than a field, so it survives the fragment
     * being recreated by the framework.
     */
    public static ApDisconnectDialog getInstance(String ssid) {
        Bundle bundle = new Bundle();
        bundle.putString(ApDisconnectDialog.KEY_SSID, ssid);
        ApDisconnectDialog fragment = new ApDisconnectDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getInflateResourceId() {
        return 2131558753;
    }

    @Override
    public void initView(View contentView) {
        Bundle arguments = getArguments();
        // Stays empty when no arguments were set.
        String ssid = "";
        if (arguments != null) {
            ssid = arguments.getString(KEY_SSID);
        }

        TextView tvTitle = (TextView) contentView.findViewById(2131364206);
        tvTitle.setText(BLMultiResourceFactory.text(2131953000));
        TextView tvDesc = (TextView) contentView.findViewById(2131363794);
        tvDesc.setText(BLMultiResourceFactory.text(2131953060, ssid));
        mTvError = (TextView) contentView.findViewById(2131363852);
        // This first text is overwritten by onResume with a fresh SSID.
        mTvError.setText(BLMultiResourceFactory.text(2131953061, BLNetworkUtils.wifiSSID(BLAppUtils.getApp())));
        Button btnReconnect = (Button) contentView.findViewById(2131361972);
        btnReconnect.setText(BLMultiResourceFactory.text(2131953008));
        mBtnOk = (Button) contentView.findViewById(2131362040);
        mBtnOk.setText(BLMultiResourceFactory.text(2131953005));
        btnReconnect.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The sheet is dismissed before the listener runs. The allowing-state-loss variant
                // avoids an exception if the host state is already saved.
                dismissAllowingStateLoss();
                if (mCancelConfigListener != null) {
                    mCancelConfigListener.onCancel();
                }
            }
        });
        mBtnOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a network change made while the dialog was in the background
        // shows up here.
        String ssid = BLNetworkUtils.wifiSSID(BLAppUtils.getApp());
        mTvError.setText(BLMultiResourceFactory.text(2131953061, ssid));
        if (isApWifi(ssid)) {
            mTvError.setTextColor(getResources().getColor(2131100773));
            mTvError.setBackground(getResources().getDrawable(2131231313));
            mBtnOk.setEnabled(true);
        } else {
            mTvError.setTextColor(getResources().getColor(2131100769));
            mTvError.setBackground(getResources().getDrawable(2131231274));
            mBtnOk.setEnabled(false);
        }
    }

    /**
     * Returns false for a null or empty SSID. Otherwise it matches when the SSID starts with any
     * entry of the string array resource, an exact match included. For example, an entry "AP"
     * matches "AP" and "AP_01" but not "MyAP".
     */
    private boolean isApWifi(String ssid) {
        if (!TextUtils.isEmpty(ssid)) {
            String[] apArray = BLAppUtils.getApp().getResources().getStringArray(2130903040);
            for (String ap : apArray) {
                if (ssid.equals(ap) || ssid.startsWith(ap)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public void setCancelConfigListener(OnCancelConfigListener cancelConfigListener) {
        mCancelConfigListener = cancelConfigListener;
    }

    /**
     * Called when the user picks reconnect, after the sheet has been dismissed.
     */
    public interface OnCancelConfigListener {
        void onCancel();
    }
}
