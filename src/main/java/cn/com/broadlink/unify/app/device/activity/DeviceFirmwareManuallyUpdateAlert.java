/*
 * Builds and shows a dialog that asks for a firmware URL. It inflates a layout, fills in localized
 * texts and opens the soft keyboard on the input. Confirm checks the URL prefix before handing the
 * text to the listener and closing. An error line appears on a bad prefix and hides again as soon
 * as the text is edited. Cancel closes without a callback.
 */
package cn.com.broadlink.unify.app.device.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class DeviceFirmwareManuallyUpdateAlert {

    public void show(Context context, OnInputListener listener) {
        View contentView = LayoutInflater.from(context).inflate(2131558761, null);
        TextView tvTitle = contentView.findViewById(2131364206);
        TextView tvHint = contentView.findViewById(2131363915);
        EditText etUrl = contentView.findViewById(2131362309);
        TextView tvError = contentView.findViewById(2131363852);
        TextView btnCancel = contentView.findViewById(2131363729);
        TextView btnConfirm = contentView.findViewById(2131363757);

        tvTitle.setText(BLMultiResourceFactory.text(2131952561));
        tvHint.setText(BLMultiResourceFactory.text(2131952560));
        tvError.setText(BLMultiResourceFactory.text(2131952738));
        btnCancel.setText(BLMultiResourceFactory.text(2131953007));
        btnConfirm.setText(BLMultiResourceFactory.text(2131952292));

        // The second argument is a theme resource applied to the dialog.
        Dialog dialog = new Dialog(context, 2132017172);
        dialog.setContentView(contentView);

        dialog.show();

        // Posting waits until the input has been attached by show(), so the keyboard request
        // applies to a visible view.
        etUrl.post(new Runnable() {
            @Override
            public void run() {
                BLKeyboardUtils.showSoftInput(etUrl);
            }
        });

        etUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error, using INVISIBLE so the layout does not shift.
                if (tvError.getVisibility() == View.VISIBLE) {
                    tvError.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                BLKeyboardUtils.hideSoftInput(etUrl);
                dialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                String text = etUrl.getText().toString();

                // 只做简单的协议前缀校验
                if (!(text.startsWith("https://") || text.startsWith("http://"))) {
                    tvError.setVisibility(View.VISIBLE);
                    return;
                }

                // With a null listener the URL is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onInput(text);
                }

                BLKeyboardUtils.hideSoftInput(etUrl);
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the URL only after it passes the prefix check.
     */
    public interface OnInputListener {

        void onInput(String url);
    }
}
