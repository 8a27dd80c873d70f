/*
 * Builds a settings row in code: a vertical layout holding a horizontal row with a 1-pixel divider
 * below it. From left to right the row holds a title that takes the spare width, a grey value, a
 * hidden spinner, a hidden image and the arrow text. Most setters change only the text, colour or
 * visibility of these views. setRightImg swaps the image and the arrow, and setPosition moves the
 * divider's inset between 16 dp and 0.
 */
package cn.com.broadlink.uiwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * One row of a settings list: a title on the left, a value and an arrow (or an image) on the
 * right, and a divider under it.
 */
public class BLSingleItemView extends LinearLayout {

    private final TextView mTvText;
    private final TextView mTvValue;
    private final ProgressBar mProgressBar;
    private final ImageView mIvRight;
    private final TextView mTvArrow;
    private final View mDivider;

    public BLSingleItemView(Context context) {
        this(context, null);
    }

    public BLSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16 dp serves as both the row's side padding and the divider's inset, so the divider
        // starts under the title text.
        int padding = BLConvertUtils.dip2px(context, 16);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The row is at least 52 dp tall, even with one short line of text.
        row.setMinimumHeight(BLConvertUtils.dip2px(context, 52));
        row.setPadding(padding, 0, padding, 0);
        mTvText = new TextView(context);
        mTvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 gives the title all the width the value and right-hand views
        // leave, which pushes them to the right edge.
        row.addView(mTvText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTvValue = new TextView(context);
        mTvValue.setTextColor(Color.GRAY);
        row.addView(mTvValue);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(GONE);
        int progressSize = BLConvertUtils.dip2px(context, 20);
        row.addView(mProgressBar, new LayoutParams(progressSize, progressSize));
        mIvRight = new ImageView(context);
        mIvRight.setVisibility(GONE);
        row.addView(mIvRight);
        mTvArrow = new TextView(context);
        mTvArrow.setText("\u203A");
        mTvArrow.setTextColor(Color.GRAY);
        mTvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        mTvArrow.setPadding(BLConvertUtils.dip2px(context, 8), 0, 0, 0);
        row.addView(mTvArrow);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mDivider = new View(context);
        mDivider.setBackgroundColor(0x1F000000);
        // Height 1 is in pixels, not dp, so the line is one device pixel on every screen.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.leftMargin = padding;
        addView(mDivider, dividerParams);
    }

    public void setText(String text) {
        mTvText.setText(text);
    }

    public String getText() {
        return mTvText.getText().toString();
    }

    public void setTexColor(int color) {
        mTvText.setTextColor(color);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public String getValue() {
        return mTvValue.getText().toString();
    }

    public void setValueColor(int color) {
        mTvValue.setTextColor(color);
    }

    /** Shows the row, or takes it out of the layout (GONE). */
    public void setVisibility(boolean visible) {
        // A boolean overload beside View.setVisibility(int); it never uses INVISIBLE, so a hidden
        // row gives up its space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightArrowVisibility(boolean visible) {
        mTvArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the image in place of the arrow; 0 removes it and brings the arrow back. */
    public void setRightImg(int resId) {
        if (resId == 0) {
            mIvRight.setVisibility(GONE);
            mTvArrow.setVisibility(VISIBLE);
        } else {
            mIvRight.setImageResource(resId);
            mIvRight.setVisibility(VISIBLE);
            mTvArrow.setVisibility(GONE);
        }
    }

    /** A spinner beside the value, for a value still being loaded. */
    public void showProgressView() {
        mProgressBar.setVisibility(VISIBLE);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) as it is.
     */
    public void setBottomDividerVisibility(int visibility) {
        mDivider.setVisibility(visibility);
    }

    /** "bottom" closes a group: its divider runs the full width; other rows keep it inset. */
    public void setPosition(String position) {
        LayoutParams params = (LayoutParams) mDivider.getLayoutParams();
        // Any value other than "bottom", null included, restores the 16 dp inset set in the
        // constructor.
        params.leftMargin = "bottom".equals(position) ? 0 : BLConvertUtils.dip2px(getContext(), 16);
        // Setting the params again makes the divider lay out with the new margin.
        mDivider.setLayoutParams(params);
    }
}
