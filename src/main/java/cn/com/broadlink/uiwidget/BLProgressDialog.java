/*
 * Builds the dialog's view in code: a vertical, rounded box holding a spinner, a hidden icon and a
 * message line, on a transparent window so only the box shows. The three factories differ only in
 * where the message comes from, and setMessage hides the line when the message is empty. toastShow
 * switches the same dialog from spinner to icon and dismisses it through a delayed post on the
 * message view. The spinner is not made visible again afterwards.
 */
package cn.com.broadlink.uiwidget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;

/**
 * The waiting box shown during requests: a spinner with an optional message. toastShow() turns it
 * into a short result message with an icon that closes itself.
 */
public class BLProgressDialog extends Dialog {

    /**
     * Milliseconds from toastShow to dismiss.
     */
    private static final long TOAST_DURATION = 1500;

    private final ProgressBar mProgressBar;
    private final ImageView mIvIcon;
    private final TextView mTvMessage;

    private BLProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp of padding around the box; dip2px turns dp into pixels for this screen.
        int padding = BLConvertUtils.dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(BLConvertUtils.dip2px(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(BLConvertUtils.dip2px(context, 8));
        layout.setBackground(background);
        mProgressBar = new ProgressBar(context);
        layout.addView(mProgressBar);
        mIvIcon = new ImageView(context);
        mIvIcon.setVisibility(View.GONE);
        layout.addView(mIvIcon);
        mTvMessage = new TextView(context);
        mTvMessage.setTextColor(Color.WHITE);
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setPadding(0, BLConvertUtils.dip2px(context, 10), 0, 0);
        layout.addView(mTvMessage);
        setContentView(layout);
        if (getWindow() != null) {
            // Without this, the window's default frame would show around the rounded box.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside do not close the box; Back is left to Dialog's default cancel handling.
        setCanceledOnTouchOutside(false);
        setMessage(message);
    }

    public static BLProgressDialog createDialog(Context context) {
        return new BLProgressDialog(context, null);
    }

    public static BLProgressDialog createDialog(Context context, String message) {
        return new BLProgressDialog(context, message);
    }

    public static BLProgressDialog createDialog(Context context, int messageResId) {
        // The id is resolved through UIWidgetTextResourceProvider, not through the context's
        // resources.
        return new BLProgressDialog(context, UIWidgetTextResourceProvider.getInstance().getText(messageResId));
    }

    /** An empty message hides the text line. */
    public void setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /** Shows the box at once, without the window's enter animation. */
    public void showFast() {
        if (getWindow() != null) {
            // Animation resource 0 means the window has no animation.
            getWindow().setWindowAnimations(0);
        }
        show();
    }

    /** Replaces the spinner by the icon and the message, and closes the box after 1.5 s. */
    public void toastShow(String message, int iconResId) {
        mProgressBar.setVisibility(View.GONE);
        mIvIcon.setImageResource(iconResId);
        mIvIcon.setVisibility(View.VISIBLE);
        setMessage(message);
        if (!isShowing()) {
            show();
        }
        // Each call posts its own dismiss, so two calls close the box 1.5 s after the first.
        mTvMessage.postDelayed(this::dismiss, TOAST_DURATION);
    }
}
