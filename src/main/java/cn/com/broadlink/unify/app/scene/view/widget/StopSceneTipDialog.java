/*
 * A tip dialog shown before stopping a scene, with a checkbox to remember the choice. builder
 * creates the dialog, and the fluent setters attach the cancel and confirm callbacks, which must
 * be set before it is shown. The dialog cannot be closed by back or an outside tap, so one of the
 * two buttons ends it. Confirm saves a true preference flag when the box is ticked, then dismisses
 * and calls the confirm listener. Cancel only dismisses and calls the cancel listener.
 */
package cn.com.broadlink.unify.app.scene.view.widget;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPreferencesUtils;
import cn.com.broadlink.uiwidget.dialog.BaseDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class StopSceneTipDialog extends BaseDialogFragment {
    /**
     * Mirrors the checkbox state. It is read only when the OK button is pressed.
     */
    private boolean            mChecked;
    private OnCancelListener   mCancelListener;
    private OnConfirmListener  mConfirmListener;

    public static StopSceneTipDialog builder() {
        return new StopSceneTipDialog();
    }

    @Override
    public void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        // Together with the next line, this leaves the two buttons as the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View contentView) {
        TextView tvContent = (TextView) contentView.findViewById(2131363823);
        tvContent.setText(BLMultiResourceFactory.text(2131953892));
        TextView tvTip = (TextView) contentView.findViewById(2131364224);
        tvTip.setText(BLMultiResourceFactory.text(2131952432));
        ((CheckBox) contentView.findViewById(2131362112)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mChecked = isChecked;
            }
        });
        Button btnCancel = contentView.findViewById(2131362231);
        btnCancel.setText(BLMultiResourceFactory.text(2131953007));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the callback runs with it
                // already closing.
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            }
        });

        Button btnOK = contentView.findViewById(2131362235);
        btnOK.setText(BLMultiResourceFactory.text(2131952197));
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ticked box writes the flag, and only the value true is written. Unticking
                // never clears a flag that is already stored, and Cancel never writes it.
                if (mChecked) {
                    BLPreferencesUtils.putBoolean(BLAppUtils.getApp(), "preference_key_stop_tip", true);
                }
                dismiss();
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm();
                }
            }
        });
    }

    @Override
    public int getInflateResourceId() {
        return 2131558997;
    }

    /**
     * Returns this so that calls can be chained after builder().
     */
    public StopSceneTipDialog setCancelListener(final OnCancelListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public StopSceneTipDialog setConfirmListener(final OnConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }


    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
