/*
 * Builds a modal dialog that holds a title, a message or a custom body, a text input and up to two
 * buttons. It is configured by chained setters and displayed with show(). The constructor resolves
 * the button text color, inflates the layout and wires both button clicks, so any setter may be
 * called before show(). On a click, the optional dismiss listener decides whether the dialog
 * closes, and then that button's listener receives the input's current text. The two button
 * setters share visibility state: each checks the other button to choose single or paired
 * backgrounds and whether the divider shows.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.uiwidget.R;

public class BLEditDialog {

    protected Context                       mContext;
    private   Dialog                        mDialog;
    private   LinearLayout                  mDialogLayout;
    private   LinearLayout                  mLyDialogWindow;
    private   LinearLayout                  mBodyView;
    private   TextView                      mTitleView;
    private   TextView                      mMsgView;
    private   BLInputTextView               mDialogInput;
    private   Button                        mConfimBtn;
    private   Button                        mCancelBtn;
    private   View                          mLineView;
    private   OnBLDialogBtnListener         mOnConfimBtnListener;
    private   OnBLDialogBtnListener         mOnCancelBtnListener;

    /**
     * Button text color. It comes from the theme attribute dialogBtnTextColor, or falls back to
     * R.color.text_emphasis when the resolved data is 0.
     */
    private int colorBackgroundDefault;

    /**
     * Optional veto on auto-dismiss. While it is null, both buttons always dismiss the dialog
     * before calling their listener.
     */
    private BLDialogDismissListener mBLDialogDismissListener;

    public static BLEditDialog Builder(Context context) {
        return new BLEditDialog(context);
    }

    public BLEditDialog(Context context) {
        mContext = context;
        // Uses the library dialog theme. The window's gravity and x offset are set later, in
        // show(int).
        mDialog = new MyDialog(mContext, R.style.BLTheme_Dialog);

        TypedValue typedValue = new TypedValue();
        mContext.getTheme().resolveAttribute(R.attr.dialogBtnTextColor, typedValue, true);
        colorBackgroundDefault = typedValue.data;
        if (colorBackgroundDefault == 0) {
            colorBackgroundDefault = mContext.getResources().getColor(R.color.text_emphasis);
        }
        initView();
        setListener();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDialogLayout = (LinearLayout) inflater.inflate(R.layout.layout_dialog_edit_alert, null);
        // A minimum width far larger than the window pushes the layout to the full width the
        // dialog window allows.
        mDialogLayout.setMinimumWidth(6000);
        mLyDialogWindow = (LinearLayout) mDialogLayout.findViewById(R.id.ly_dialog_window);
        mBodyView = (LinearLayout) mDialogLayout.findViewById(R.id.body_view);
        mTitleView = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        mMsgView = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        mDialogInput = (BLInputTextView) mDialogLayout.findViewById(R.id.dialog_input);
        mConfimBtn = (Button) mDialogLayout.findViewById(R.id.dialog_yes);
        mCancelBtn = (Button) mDialogLayout.findViewById(R.id.dialog_no);
        mLineView = mDialogLayout.findViewById(R.id.line_view);
    }

    private void setListener() {

        mConfimBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Dismissal runs before the callback. A subclass returning false from
                // confimBtnDismiss keeps the dialog open, for example to reject bad input, while
                // the text is still delivered below.
                if (mBLDialogDismissListener == null || mBLDialogDismissListener.confimBtnDismiss()) {
                    mDialog.dismiss();
                }
                if (mOnConfimBtnListener != null) {
                    // The input is read at click time, so user edits made after setValue are
                    // included.
                    String value = mDialogInput.getText().toString();
                    mOnConfimBtnListener.onClick(value);
                }
            }
        });

        mCancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // Mirrors the confirm path, using cancelBtnDismiss and the cancel listener, and it
                // also passes the current input text.
                if (mBLDialogDismissListener == null || mBLDialogDismissListener.cancelBtnDismiss()) {
                    mDialog.dismiss();
                }
                if (mOnCancelBtnListener != null) {
                    String value = mDialogInput.getText().toString();
                    mOnCancelBtnListener.onClick(value);
                }
            }
        });

    }


    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public Button getCancelButton() {
        return mCancelBtn;
    }

    public Button getConfimButton() {
        return mConfimBtn;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public BLEditDialog setBLDialogDismissListener(BLDialogDismissListener blDialogDismissListener) {
        mBLDialogDismissListener = blDialogDismissListener;
        return this;
    }


    /**
     * Resolves the id through UIWidgetTextResourceProvider rather than Context resources, then
     * delegates to the String overload.
     */
    public BLEditDialog setCacelButton(int text, OnBLDialogBtnListener listener) {
        return setCacelButton(UIWidgetTextResourceProvider.getInstance().getText(text), listener);
    }

    public BLEditDialog setConfimButton(int text, OnBLDialogBtnListener listener) {
        return setConfimButton(UIWidgetTextResourceProvider.getInstance().getText(text), colorBackgroundDefault, listener);
    }

    public BLEditDialog setDialogWindowMargin(int leftAndRightMargin, int bottomMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLyDialogWindow.getLayoutParams();
        layoutParams.leftMargin = leftAndRightMargin;
        layoutParams.rightMargin = leftAndRightMargin;
        layoutParams.bottomMargin = bottomMargin;
        mLyDialogWindow.setLayoutParams(layoutParams);
        return this;
    }


    public BLEditDialog setMessage(int text) {
        return setMessage(UIWidgetTextResourceProvider.getInstance().getText(text));
    }

    public BLEditDialog setMessageGravity(int gravity) {
        mMsgView.setGravity(gravity);
        return this;
    }

    public BLEditDialog setTitle(int text) {
        return setTitle(UIWidgetTextResourceProvider.getInstance().getText(text));
    }

    /**
     * A null or empty value is ignored, which leaves whatever text the input already had.
     */
    public BLEditDialog setValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            mDialogInput.setText(value);
        }
        return this;
    }

    /**
     * Replaces any earlier custom body. A later setMessage call hides this body again.
     */
    public BLEditDialog setView(View view) {
        mBodyView.setVisibility(View.VISIBLE);
        mBodyView.removeAllViews();
        mBodyView.addView(view);
        return this;
    }

    public Dialog show() {
        return show(Gravity.CENTER);
    }

    public BLEditDialog setCacelButton(String text, OnBLDialogBtnListener listener) {
        setCacelButton(text);

        // The listener is stored whatever text was given, including null.
        mOnCancelBtnListener = listener;
        return this;
    }

    public BLEditDialog setConfimButton(int text, int textColor, OnBLDialogBtnListener listener) {
        return setConfimButton(UIWidgetTextResourceProvider.getInstance().getText(text), textColor, listener);
    }

    /**
     * Hides the custom body from setView, so the message and the custom view exclude each other
     * and the later call wins.
     */
    public BLEditDialog setMessage(String msg) {
        mBodyView.setVisibility(View.GONE);
        mMsgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        mMsgView.setText(msg);
        return this;
    }

    public BLEditDialog setTitle(String title) {

        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mTitleView.setText(title);
        return this;
    }

    /**
     * Gravity and the x offset are written to the window before the layout is attached and the
     * dialog is shown. show() passes Gravity.CENTER.
     */
    public Dialog show(int gravity) {

        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.gravity = gravity;
        mDialog.onWindowAttributesChanged(layoutParams);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(false);
        mDialog.setContentView(mDialogLayout);
        mDialog.show();
        return mDialog;
    }

    public BLEditDialog setConfimButton(String text, OnBLDialogBtnListener listener) {
        return setConfimButton(text, colorBackgroundDefault, listener);
    }

    /**
     * A null text leaves the button untouched. Shown alone, cancel uses the default color. If
     * confirm is already visible, cancel switches to text_emphasis, the divider appears, and the
     * buttons take the left and right paired backgrounds.
     */
    public BLEditDialog setCacelButton(String text) {
        if (text != null) {
            mCancelBtn.setText(text);
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setTextColor(colorBackgroundDefault);
            // 有2个按钮
            if (mConfimBtn.getVisibility() == View.VISIBLE) {
                mCancelBtn.setTextColor(mContext.getResources().getColor(R.color.text_emphasis));
                mLineView.setVisibility(View.VISIBLE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_alert_dialog_left_btn);
                mConfimBtn.setBackgroundResource(R.drawable.selector_alert_dialog_right_btn);
            }
        }
        return this;
    }

    public BLEditDialog setConfimButton(String text, int textColor, OnBLDialogBtnListener listener) {
        setConfimButton(text, textColor);

        mOnConfimBtnListener = listener;
        return this;
    }

    public BLEditDialog setConfimButton(String text) {

        return setConfimButton(text, colorBackgroundDefault);
    }

    /**
     * Non-null text shows confirm and, if cancel is visible, switches both to paired backgrounds.
     * Null text hides confirm, and if cancel remains visible, cancel gets the single-button
     * background and the divider hides. For example, calling setCacelButton("No") and then
     * setConfimButton(null) leaves one full-width cancel button.
     */
    public BLEditDialog setConfimButton(String text, int textColor) {
        if (text != null) {
            mConfimBtn.setText(text);
            mConfimBtn.setVisibility(View.VISIBLE);
            mConfimBtn.setTextColor(textColor);
            // 有2个按钮
            if (mCancelBtn.getVisibility() == View.VISIBLE) {
                mLineView.setVisibility(View.VISIBLE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_alert_dialog_left_btn);
                mConfimBtn.setBackgroundResource(R.drawable.selector_alert_dialog_right_btn);
                mCancelBtn.setTextColor(mContext.getResources().getColor(R.color.text_emphasis));
            }
        } else {
            mConfimBtn.setVisibility(View.GONE);
            //只剩下cancel按钮
            if (mCancelBtn.getVisibility() == View.VISIBLE) {
                mLineView.setVisibility(View.GONE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_alert_dialog_single_btn);
            }
        }


        return this;
    }

    /**
     * Both hooks default to true, so a subclass overrides only the button whose click should not
     * close the dialog.
     */
    public static abstract class BLDialogDismissListener {

        public boolean cancelBtnDismiss() {
            return true;
        }

        public boolean confimBtnDismiss() {
            return true;
        }
    }

    /**
     * Receives the input's text at click time, for either button.
     */
    public interface OnBLDialogBtnListener {
        void onClick(String data);
    }

}
