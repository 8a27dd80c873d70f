/*
 * Shows a bottom sheet alert with a title, an optional message, an optional custom view and a
 * close icon. Builder collects the content, and create() hands it to the constructor; initView
 * then fills the inflated layout from it. The sheet opens expanded and can be neither dragged nor
 * hidden, and outside touches do not close it, so the close icon is the in-layout way out.
 */
package cn.com.broadlink.uiwidget.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.ui.listener.OnSingleClickListener;
import cn.com.broadlink.uiwidget.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BLBottomSimpleAlert extends BaseBottomSheetDialogFragment {

    private Builder mBuilder;

    private TextView mTvTitle;

    private TextView mTvMsg;

    /**
     * With this constructor mBuilder stays null, and initView sets no texts and adds no custom
     * view.
     */
    public BLBottomSimpleAlert() {
    }

    public BLBottomSimpleAlert(Builder builder) {
        mBuilder = builder;
    }

    @Override
    public void configBehavior(BottomSheetBehavior<FrameLayout> behavior) {
        behavior.setHideable(false);
        // 3: expanded state
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void configDialog(BottomSheetDialog dialog) {
        super.configDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public int getInflateResourceId() {
        return R.layout.layout_bottom_alert;
    }

    @Override
    public void initView(View rootView) {
        mTvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        mTvMsg = (TextView) rootView.findViewById(R.id.tv_msg);

        if (mBuilder != null) {
            mTvTitle.setText(mBuilder.title);
            mTvMsg.setText(mBuilder.message);
            // An empty or null message hides the message line, while the title is set even when
            // empty.
            if (TextUtils.isEmpty(mBuilder.message)) {
                mTvMsg.setVisibility(View.GONE);
            }

            if (mBuilder.customView != null) {
                ViewGroup contentLayout = (ViewGroup) rootView
                        .findViewById(R.id.layout_content);
                // addView needs a view without a parent, so a Builder's custom view can back only
                // one shown dialog at a time.
                contentLayout.addView(mBuilder.customView);
            }
        }

        rootView.findViewById(R.id.iv_close).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // dismissAllowingStateLoss also works after the host has saved its state, where
                // plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Plain field holder whose setters return the Builder for chaining; nothing is checked until
     * initView reads the fields.
     */
    public static class Builder {

        protected String title;

        protected String message;

        protected View customView;

        public BLBottomSimpleAlert create() {
            return new BLBottomSimpleAlert(this);
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }
}
