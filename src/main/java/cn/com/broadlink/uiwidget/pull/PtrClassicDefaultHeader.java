/*
 * Header view for PtrFrameLayout that follows the pull through the PtrUIHandler callbacks. The
 * arrow shows while pulling and turns 180 degrees once letting go would refresh. The spinner
 * replaces the arrow while the refresh runs, and the text names each state. All texts are looked
 * up through UIWidgetTextResourceProvider.
 */
package cn.com.broadlink.uiwidget.pull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.tools.UIWidgetTextResourceProvider;
import cn.com.broadlink.uiwidget.R;

/**
 * The classic pull header: an arrow that turns when letting go would refresh, a state text, and
 * a spinner while the refresh runs.
 */
public class PtrClassicDefaultHeader extends LinearLayout implements PtrUIHandler {

    private final ImageView mIvArrow;
    private final ProgressBar mProgressBar;
    private final TextView mTvTitle;

    public PtrClassicDefaultHeader(Context context) {
        this(context, null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = BLConvertUtils.dip2px(context, 12);
        setPadding(0, padding, 0, padding);
        mIvArrow = new ImageView(context);
        addView(mIvArrow);
        mProgressBar = new ProgressBar(context);
        int size = BLConvertUtils.dip2px(context, 20);
        // The spinner is a fixed square, 20 dp per side, so it does not stretch to the row's
        // height.
        addView(mProgressBar, new LayoutParams(size, size));
        mTvTitle = new TextView(context);
        // Left padding only, to keep a gap between the arrow or spinner and the text.
        mTvTitle.setPadding(padding, 0, 0, 0);
        addView(mTvTitle);
        // Puts the views in their idle state. onUIReset does not read its frame argument, so null
        // is accepted here.
        onUIReset(null);
    }

    /** Arrow image, text colour and spinner drawable. */
    public void setStyle(int arrowResId, int textColor, Drawable progressDrawable) {
        mIvArrow.setImageResource(arrowResId);
        mTvTitle.setTextColor(textColor);
        // A null drawable keeps the ProgressBar's own spinner.
        if (progressDrawable != null) {
            mProgressBar.setIndeterminateDrawable(progressDrawable);
        }
    }

    /** The header shows no last update time, so the key is not kept. */
    public void setLastUpdateTimeKey(String key) {
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // Uses the object's class name as the key, so a null object throws NullPointerException.
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private String text(int resId) {
        return UIWidgetTextResourceProvider.getInstance().getText(resId);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mProgressBar.setVisibility(GONE);
        mIvArrow.setVisibility(VISIBLE);
        mIvArrow.setRotation(0);
        mTvTitle.setText(text(R.string.ptr_pull_down_to_refresh));
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        onUIReset(frame);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mIvArrow.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
        mTvTitle.setText(text(R.string.common_general_load_ing));
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // The arrow stays hidden here; PtrFrameLayout calls onUIReset right after this, which
        // shows the arrow again.
        mProgressBar.setVisibility(GONE);
        mTvTitle.setText(text(R.string.ptr_refresh_complete));
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean pullOverHeader) {
        // The arrow points back up while letting go would refresh, and returns to 0 when the pull
        // drops below the header height again.
        mIvArrow.setRotation(pullOverHeader ? 180 : 0);
        mTvTitle.setText(text(pullOverHeader ? R.string.ptr_release_to_refresh : R.string.ptr_pull_down_to_refresh));
    }
}
