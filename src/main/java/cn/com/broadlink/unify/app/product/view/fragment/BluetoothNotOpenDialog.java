/*
 * Shows a fixed, non-dismissable bottom sheet telling the user to turn on Bluetooth, with a title,
 * a description and a close icon. It takes no arguments and keeps no state.
 */
package cn.com.broadlink.unify.app.product.view.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class BluetoothNotOpenDialog extends BaseBottomSheetDialogFragment {

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // The sheet cannot be dragged shut and starts fully expanded, so the close icon is the
        // only exit besides back navigation.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A plain constructor is enough here because there are no arguments to restore on recreation.
     */
    public static BluetoothNotOpenDialog getInstance() {
        return new BluetoothNotOpenDialog();
    }

    @Override
    public int getInflateResourceId() {
        return 2131558757;
    }

    @Override
    public void initView(View contentView) {
        TextView tvTitle = (TextView) contentView.findViewById(2131364206);
        tvTitle.setText(BLMultiResourceFactory.text(2131951764));
        TextView tvDesc = (TextView) contentView.findViewById(2131363794);
        tvDesc.setText(BLMultiResourceFactory.text(2131951763));
        ((ImageView) contentView.findViewById(2131362573)).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Closes the sheet even if the host state has already been saved.
                dismissAllowingStateLoss();
            }
        });
    }

}
