/*
 * Shows a dialog that cannot be cancelled, with a title, a prefilled text field and cancel and
 * confirm buttons, configured through chained setters before it is shown. Each edit copies the
 * field's text, with spaces removed, into mInputStr, and that copy controls both whether confirm
 * is enabled and what gets validated. Confirm rejects emoji or empty input by passing a string
 * resource id to the error listener and keeping the dialog open. Otherwise it hides the keyboard,
 * dismisses the dialog and then hands the text to the confirm listener. Each resume asks for the
 * keyboard after a short delay.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.tools.BLRegexUtils;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.R;

public class TextInputDialog extends BaseDialogFragment {

    public static TextInputDialog builder() {
        return new TextInputDialog();
    }

    private String mTitle;
    private String mContentStr;
    /**
     * initView replaces this with mContentStr, which is null if setContentStr was never called.
     */
    private String mInputStr = "";

    private String mCancelStr;
    private OnCancelListener mCancelListener;

    private String mConfirmStr;
    private OnConfirmListener mConfirmListener;

    private OnInputErrorListener mErrorListener;
    private Button              mConfirmView;
    private BLInputTextView mInputView;

    /**
     * Confirm is enabled only when mInputStr is neither null nor empty. For example, "a b" becomes
     * "ab", which is enabled, while "   " becomes "", which is disabled.
     */
    private void checkConfirmEnable() {
        if (TextUtils.isEmpty(mInputStr)) {
            mConfirmView.setEnabled(false);
            return;
        }
        mConfirmView.setEnabled(true);
    }

    @Override
    public void configDialog(Dialog dialog) {
        super.configDialog(dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.layout_dialog_text_input;
    }

    @Override
    public void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(mTitle);
        Button btnCancel = view.findViewById(R.id.dialog_no);
        btnCancel.setText(mCancelStr);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing, and the cancel listener runs only
                // after the dialog is dismissed.
                BLKeyboardUtils.hideSoftInput(mInputView);
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            }
        });
        mConfirmView = view.findViewById(R.id.dialog_yes);
        mConfirmView.setText(mConfirmStr);
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emoji check runs first. The empty check is a second guard, since an empty
                // field already leaves the button disabled.
                if (BLRegexUtils.isEmoji(mInputStr)) {
                    if (mErrorListener != null) {
                        mErrorListener.onError(R.string.common_username_sticker_tips);
                    }
                    return;
                } else if (TextUtils.isEmpty(mInputStr)) {
                    if (mErrorListener != null) {
                        mErrorListener.onError(R.string.common_device_discover_room_name_rule1);
                    }
                    return;
                }
                // A listener is optional. Without one, a valid confirm only closes the dialog.
                BLKeyboardUtils.hideSoftInput(mInputView);
                dismiss();
                if (mConfirmListener != null) {
                    mConfirmListener.onConfirm(mInputStr);
                }
            }
        });


        mInputView = view.findViewById(R.id.input_view);

        mInputView.setText(mContentStr);
        // This is copied without removing spaces, unlike the watcher below, so prefilled text with
        // spaces is passed on unchanged unless the user edits it.
        mInputStr = mContentStr;
        checkConfirmEnable();
        mInputView.addTextChangedListener(new BLInputTextView.TextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only the plain space character is removed, so tabs and other whitespace stay.
                // The field still shows its spaces; for example, "Living room" is stored here as
                // "Livingroom".
                mInputStr = editable.toString().replaceAll(" ", "");
                checkConfirmEnable();
            }
        });
    }

    private void showKeyboard() {
        BLKeyboardUtils.showSoftInput(mInputView.getEditText());
    }

    @Override
    public void onResume() {
        super.onResume();
        // mInputView was assigned in initView, which runs before the first resume. Because this
        // runs on every resume, the keyboard is requested again after returning to the dialog.
        mInputView.postDelayed(this::showKeyboard, 300);
    }

    public TextInputDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public TextInputDialog setContentStr(String name) {
        mContentStr = name;
        return this;
    }

    /**
     * The label and listener are set together. A null listener leaves cancel as a plain dismiss.
     */
    public TextInputDialog setCancelListener(String text, OnCancelListener listener) {
        mCancelStr = text;
        mCancelListener = listener;
        return this;
    }

    public TextInputDialog setConfirmListener(String text, OnConfirmListener listener) {
        mConfirmStr = text;
        mConfirmListener = listener;
        return this;
    }

    public TextInputDialog setErrorListener(OnInputErrorListener listener) {
        mErrorListener = listener;
        return this;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm(String name);
    }

    public interface OnInputErrorListener {
        /**
         * tip is a string resource id, not display text.
         */
        void onError(int tip);
    }
}
