/*
 * Wraps a platform Dialog into a chainable alert with a title, a message or custom body view, and
 * up to two buttons. The constructor resolves the themed button text colour, inflates the layout
 * and wires the click handlers, so every setter works on views that already exist. Setters return
 * this for chaining, and show(gravity) applies window placement, sets the content view and
 * displays it. Button styling depends on which buttons are visible when a setter runs. Each button
 * click first asks the optional BLDialogDismissListener whether to dismiss, then calls that
 * button's OnBLDialogBtnListener.
 */
package cn.com.broadlink.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.uiwidget.R;

public class BLAlertDialog {

    /**
     * Lets a caller veto the automatic dismiss for each button; both methods default to true, and
     * returning false keeps the dialog open while the button's OnBLDialogBtnListener still runs,
     * for example to validate input first.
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
     * Receives the tapped button after the dismiss decision has already been applied.
     */
    public interface OnBLDialogBtnListener {

        void onClick(Button btn);
    }

    private Button mCancelBtn, mConfimBtn;

    private OnBLDialogBtnListener mOnCancelBtnListener, mOnConfimBtnListener;

    /**
     * Null means both buttons always dismiss the dialog.
     */
    private BLDialogDismissListener mBLDialogDismissListener;

    private FrameLayout mBodyView;

    private View mLineView;

    private Dialog mDialog;

    protected Context mContext;

    private LinearLayout mDialogLayout;
    private LinearLayout mLyDialogWindow;
    private LinearLayout mLyDialogBody;
    private LinearLayout mLyDialogBtn;
    private TextView mTitleView, mMsgView;

    /**
     * Themed button text colour, used as the confirm button's default colour and as the cancel
     * button's colour when cancel is set while confirm is hidden.
     */
    private int colorBackgroundDefault;

    public BLAlertDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(mContext, R.style.BLTheme_Dialog);
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points at a colour resource yields the final
        // colour value in data.
        context.getTheme().resolveAttribute(R.attr.dialogBtnTextColor, typedValue, true);
        colorBackgroundDefault = typedValue.data;
        // An unset attribute leaves data at 0, so the dialog falls back to text_emphasis; a theme
        // colour whose value is 0 also takes this fallback.
        if (colorBackgroundDefault == 0) {
            colorBackgroundDefault = context.getResources().getColor(R.color.text_emphasis);
        }

        // initView must run before setListener, which attaches handlers to the buttons that
        // initView looks up.
        initView();
        setListener();
    }

    /**
     * Only a factory for the constructor; the returned instance is configured through its own
     * setters.
     */
    public static BLAlertDialog Builder(Context context) {
        return new BLAlertDialog(context);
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

    public TextView getMsgView() {
        return mMsgView;
    }

    /**
     * Looks up each child view once from the inflated layout; the fields are reused by every
     * setter and by show, which sets this same layout as the dialog content.
     */
    private void initView() {
        mDialogLayout = (LinearLayout) ((LayoutInflater) mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
            R.layout.layout_dialog_custom_alert, null);
        mDialogLayout.setMinimumWidth(10000);
        mLyDialogWindow = (LinearLayout) mDialogLayout.findViewById(R.id.ly_dialog_window);
        mLyDialogBody = (LinearLayout) mDialogLayout.findViewById(R.id.ly_dialog_body);
        mBodyView = (FrameLayout) mDialogLayout.findViewById(R.id.body_view);
        mLyDialogBtn = (LinearLayout) mDialogLayout.findViewById(R.id.layout_btn);
        mTitleView = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        mMsgView = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        mConfimBtn = (Button) mDialogLayout.findViewById(R.id.dialog_yes);
        mCancelBtn = (Button) mDialogLayout.findViewById(R.id.dialog_no);
        mLineView = mDialogLayout.findViewById(R.id.line_view);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * Both handlers follow the same order: dismiss first if allowed, then notify the listener, so
     * the listener runs even when the dismiss was vetoed.
     */
    private void setListener() {
        mConfimBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                if (mBLDialogDismissListener == null || mBLDialogDismissListener.confimBtnDismiss()) {
                    mDialog.dismiss();
                }
                if (mOnConfimBtnListener != null) {
                    mOnConfimBtnListener.onClick(mConfimBtn);
                }
            }
        });

        mCancelBtn.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                if (mBLDialogDismissListener == null || mBLDialogDismissListener.cancelBtnDismiss()) {
                    mDialog.dismiss();
                }
                if (mOnCancelBtnListener != null) {
                    mOnCancelBtnListener.onClick(mCancelBtn);
                }
            }
        });
    }

    public BLAlertDialog setBLDialogDismissListener(
        BLDialogDismissListener mBLDialogDismissListener) {
        this.mBLDialogDismissListener = mBLDialogDismissListener;
        return this;
    }

    /**
     * Resolves the text id through UIWidgetTextResourceProvider and delegates to the String
     * overload.
     */
    public BLAlertDialog setCacelButton(int text, OnBLDialogBtnListener listener) {
        return setCacelButton(UIWidgetTextResourceProvider.getInstance().getText(text), listener);
    }

    /**
     * The button row is shown even when text is null. A null text leaves the cancel button as it
     * was; it does not hide it.
     */
    public BLAlertDialog setCacelButton(String text) {
        mLyDialogBtn.setVisibility(View.VISIBLE);

        if (text != null) {
            mCancelBtn.setText(text);
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setTextColor(colorBackgroundDefault);
            // Paired styling is applied only if confirm is already visible; if confirm is set
            // later, setConfimButton applies the same divider and left/right backgrounds, so
            // either call order ends in the same two-button look once both are visible.
            if (mConfimBtn.getVisibility() == View.VISIBLE) {
                mCancelBtn
                    .setTextColor(mContext.getResources().getColor(R.color.text_emphasis));
                mLineView.setVisibility(View.VISIBLE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_alert_dialog_left_btn);
                mConfimBtn.setBackgroundResource(R.drawable.selector_alert_dialog_right_btn);

            }
        }
        return this;
    }

    /**
     * The listener is stored after the text update; passing null clears a previously set cancel
     * callback.
     */
    public BLAlertDialog setCacelButton(String text, OnBLDialogBtnListener listener) {
        setCacelButton(text);
        mOnCancelBtnListener = listener;
        return this;
    }

    /**
     * Resolves the text id and keeps the caller's colour.
     */
    public BLAlertDialog setConfimButton(int text, int color, OnBLDialogBtnListener listener) {
        return setConfimButton(UIWidgetTextResourceProvider.getInstance().getText(text), color, listener);
    }

    /**
     * Resolves the text id and uses the themed default colour.
     */
    public BLAlertDialog setConfimButton(int text, OnBLDialogBtnListener listener) {
        return setConfimButton(UIWidgetTextResourceProvider.getInstance().getText(text), colorBackgroundDefault, listener);
    }

    public BLAlertDialog setConfimButton(String text) {
        return setConfimButton(text, colorBackgroundDefault);
    }

    public BLAlertDialog setConfimButton(String text, int color) {
        mLyDialogBtn.setVisibility(View.VISIBLE);
        if (text != null) {
            mConfimBtn.setText(text);
            mConfimBtn.setVisibility(View.VISIBLE);
            mConfimBtn.setTextColor(color);
            if (mCancelBtn.getVisibility() == View.VISIBLE) {
                mLineView.setVisibility(View.VISIBLE);
                mCancelBtn.setBackgroundResource(R.drawable.selector_alert_dialog_left_btn);
                mConfimBtn
                    .setBackgroundResource(R.drawable.selector_alert_dialog_right_btn);
                // With two buttons the cancel text uses text_emphasis, while confirm keeps the
                // colour passed in.
                mCancelBtn
                    .setTextColor(mContext.getResources().getColor(R.color.text_emphasis));
            }
        } else {
            // Collapsing to one button: the divider is hidden and cancel switches to the
            // single-button background so it spans the row alone; its text colour is left as it
            // was.
            mConfimBtn.setVisibility(View.GONE);
            if (mCancelBtn.getVisibility() == View.VISIBLE) {
                mLineView.setVisibility(View.GONE);
                mCancelBtn
                    .setBackgroundResource(R.drawable.selector_alert_dialog_single_btn);
            }
        }
        return this;
    }

    public BLAlertDialog setConfimButton(String text, int color, OnBLDialogBtnListener listener) {
        setConfimButton(text, color);
        mOnConfimBtnListener = listener;
        return this;
    }

    public BLAlertDialog setConfimButton(String text, OnBLDialogBtnListener listener) {
        return setConfimButton(text, colorBackgroundDefault, listener);
    }

    /**
     * Example: (16, 8) pads 16 on left and right and 8 on top and bottom.
     */
    public BLAlertDialog setDialogBodyHVPadding(
        int h, int v) {
        return setDialogBodyPadding(h, v, h, v);
    }

    /**
     * Keeps the current left and right padding and applies the value to top and bottom only.
     */
    public BLAlertDialog setDialogBodyPadding(int padding) {
        int left = mLyDialogBody.getPaddingLeft();
        int right = mLyDialogBody.getPaddingRight();
        return setDialogBodyPadding(left, padding, right, padding);
    }

    public BLAlertDialog setDialogBodyPadding(
        int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        mLyDialogBody
            .setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return this;
    }

    public BLAlertDialog setDialogBodyTBPadding(int paddingTop,
        int paddingBottom) {

        int left = mLyDialogBody.getPaddingLeft();
        int right = mLyDialogBody.getPaddingRight();
        return setDialogBodyPadding(left, paddingTop, right, paddingBottom);
    }

    public BLAlertDialog setDialogWindowBackground(int res) {
        mLyDialogWindow.setBackgroundResource(res);
        return this;
    }

    /**
     * leftPsx is applied to both side margins, so the panel stays centred; the width is left as
     * the layout sets it, unlike the one-argument overload.
     */
    public BLAlertDialog setDialogWindowMargin(int leftPsx, int bottomPsy) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyDialogWindow
            .getLayoutParams();
        params.leftMargin = leftPsx;
        params.rightMargin = leftPsx;
        params.bottomMargin = bottomPsy;
        mLyDialogWindow.setLayoutParams(params);
        return this;
    }

    /**
     * Forces full width, so leftPsx alone decides the gap on each side; the bottom margin is
     * untouched.
     */
    public BLAlertDialog setDialogWindowMargin(int leftPsx) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyDialogWindow
            .getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.leftMargin = leftPsx;
        params.rightMargin = leftPsx;
        mLyDialogWindow.setLayoutParams(params);
        return this;
    }

    public BLAlertDialog setMessage(int msg) {
        return setMessage(UIWidgetTextResourceProvider.getInstance().getText(msg));
    }

    /**
     * Hides any custom body view. An empty or null text hides the message line.
     */
    public BLAlertDialog setMessage(String text) {
        // Calling setMessage after setView hides that view again; setView does not hide the
        // message, so the reverse order shows both.
        mBodyView.setVisibility(View.GONE);
        mMsgView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        mMsgView.setText(text);

        return this;
    }

    public BLAlertDialog setMessageGravity(int gravity) {
        mMsgView.setGravity(gravity);
        return this;
    }

    public BLAlertDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mDialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public BLAlertDialog setTitle(int title) {
        return setTitle(UIWidgetTextResourceProvider.getInstance().getText(title));
    }

    public BLAlertDialog setTitle(String text) {
        // Empty or null text hides the title line.
        mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mTitleView.setText(text);
        return this;
    }

    /**
     * Replaces any earlier custom view, so the body holds only the latest view passed here.
     */
    public BLAlertDialog setView(View view) {
        mBodyView.setVisibility(View.VISIBLE);
        mBodyView.removeAllViews();
        mBodyView.addView(view);
        return this;
    }

    public Dialog show() {
        return show(Gravity.CENTER);
    }

    /**
     * BOTTOM also stretches the window panel to full width; any other gravity keeps the width from
     * the layout or from setDialogWindowMargin.
     */
    public Dialog show(int gravity) {
        if (gravity == Gravity.BOTTOM) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyDialogWindow
                .getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mLyDialogWindow.setLayoutParams(params);
        }
        // The attributes belong to the dialog's window, and the x and gravity changes are pushed
        // back through onWindowAttributesChanged before the dialog shows.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.x = 0;// 设置x坐标
        params.gravity = gravity;
        mDialog.onWindowAttributesChanged(params);
        mDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so the back key does
        // not cancel the dialog.
        mDialog.setCancelable(false);
        mDialog.setContentView(mDialogLayout);
        mDialog.show();
        return mDialog;
    }

}
