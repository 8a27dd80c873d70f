/*
 * Presents a bottom sheet where the user types a reply of at most 200 characters and commits it
 * through a caller-set listener. The base class's hooks supply the theme and layout; initView
 * labels the views, attaches the input watcher and starts with Commit disabled. The watcher
 * enables Commit only while the trimmed text is non-empty. Both buttons hide the keyboard first.
 * Cancel dismisses the sheet, while Commit passes the untrimmed text to the listener and leaves
 * the sheet open.
 */
package cn.com.broadlink.unify.app.tvguide.alert;


import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLKeyboardUtils;
import cn.com.broadlink.tool.libs.common.ui.listener.SimpleTextWatcher;
import cn.com.broadlink.uiwidget.dialog.BaseBottomSheetDialogFragment;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ReplyDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    private TextView mTvCommit;
    private EditText mEtInput;
    private OnCommitListener mCommitListener;

    @Override
    public int getCustomTheme() {
        return 2132017459;
    }

    @Override
    public int getInflateResourceId() {
        return 2131558762;
    }

    /**
     * Returns a new fragment each time; the commit listener has to be set on every instance.
     */
    public static ReplyDialogFragment getInstance() {
        return new ReplyDialogFragment();
    }

    @Override
    public void initView(View contentView) {
        TextView tvCancel = contentView.findViewById(2131363729);
        tvCancel.setText(BLMultiResourceFactory.text(2131953007));
        tvCancel.setOnClickListener(this);

        TextView tvTitle = contentView.findViewById(2131364206);
        tvTitle.setText(BLMultiResourceFactory.text(2131953770));

        mTvCommit = contentView.findViewById(2131363753);
        mTvCommit.setText(BLMultiResourceFactory.text(2131953769));
        mTvCommit.setOnClickListener(this);

        mEtInput = contentView.findViewById(2131362295);
        mEtInput.setHint(BLMultiResourceFactory.text(2131953730));
        // The watcher is attached before Commit is disabled, and enableCommit depends on mTvCommit
        // having been found just above.
        addListener();
        enableCommit(false);
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        // The sheet cannot be swiped away; together with the outside-touch setting below, it
        // closes through the cancel button's dismiss() call.
        behavior.setHideable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void configWindow(Window dialogWindow) {
        super.configWindow(dialogWindow);
    }

    private void addListener(){
        // Longer input is cut at 200 characters as it is typed or pasted.
        mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mEtInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input, such as three spaces, trims to length 0 and keeps Commit
                // disabled.
                if (s.toString().trim().length() == 0){
                    enableCommit(false);
                }else {
                    enableCommit(true);
                }
            }
        });
    }

    /**
     * Besides blocking clicks, the text colour switches between the two colour resources to show
     * whether Commit is enabled.
     */
    private void enableCommit(boolean enabled){
        mTvCommit.setEnabled(enabled);
        mTvCommit.setTextColor(enabled ? getResources().getColor(2131100773) :
            getResources().getColor(2131100767));
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for every click, before the sheet is dismissed or the text is
        // handed off.
        BLKeyboardUtils.hideSoftInput(mEtInput);
        switch (v.getId()) {
            case 2131363729:
                dismiss();
                break;
            case 2131363753:
                if (mCommitListener != null) {
                    // Sends the raw text, including any leading or trailing spaces; the sheet
                    // stays open, so closing it is left to the listener.
                    mCommitListener.onCommitSession(mEtInput.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Without a listener, Commit only hides the keyboard.
     */
    public void setOnCommitListener(OnCommitListener commitListener) {
        mCommitListener = commitListener;
    }

    public interface OnCommitListener {
        void onCommitSession(String sessionContent);
    }
}
