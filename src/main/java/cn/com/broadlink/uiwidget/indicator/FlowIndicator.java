/*
 * Draws mCount filled circles in a row, centred in the view, with the dot at mSelection dark grey
 * and the rest light grey. setCount changes the size and so asks for a new layout, while
 * setSeletion only redraws.
 */
package cn.com.broadlink.uiwidget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * A row of page dots, the selected one darker.
 */
public class FlowIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mSpace;
    private int mCount;
    private int mSelection;

    public FlowIndicator(Context context) {
        this(context, null);
    }

    public FlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius and gap are fixed here, and both measuring and drawing use them.
        mRadius = BLConvertUtils.dip2px(context, 3);
        mSpace = BLConvertUtils.dip2px(context, 8);
    }

    public void setCount(int count) {
        mCount = count;
        requestLayout();
        invalidate();
    }

    public void setSeletion(int index) {
        mSelection = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus the gaps between them: 3 dots with mRadius 6 and mSpace 16 give 36 + 32 = 68
        // px before padding. Math.max stops a count of 0 from adding a negative gap.
        int width = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpace + getPaddingLeft() + getPaddingRight();
        int height = 2 * mRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpace;
        // Centres the row in the full width and starts x at the first dot's centre, not at its
        // left edge.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // An index outside 0..mCount-1 leaves every dot light.
            mPaint.setColor(i == mSelection ? 0xFF666666 : 0xFFD8D8D8);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mSpace;
        }
    }
}
