package cn.com.broadlink.uiwidget.recyclerview.divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

/**
 * RecyclerView 分割线，每个位置的分割线由子类通过 getDivider 提供，
 * 可分别在子控件的左、上、右、下四边绘制。
 */
public abstract class BLDividerItemDecoration extends RecyclerView.ItemDecoration {



    private Context context;
    private Paint mPaint;

    /**
     * One Paint is shared by all draws; its color is set before each rect.
     */
    public BLDividerItemDecoration(Context context) {
        this.context = context;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }



    /**
     * 获取分割线实例
     *
     * @param itemPosition 位置
     * @return 分割线实例
     */
    public abstract Divider getDivider(int itemPosition);


    /**
     * 从子控件顶部画横线
     *
     * @param view         子控件
     * @param c            Canvas 实例
     * @param parent       RecyclerView 实例
     * @param color        分割线颜色
     * @param heightPx     分割线高度
     * @param paddingLeft  左侧 padding
     * @param paddingRight 右侧 padding
     */
    private void drawChildTopHorizontal(View view, Canvas c, RecyclerView parent, int color, int heightPx, int paddingLeft, int paddingRight) {
        // A non-positive padding extends that end by the line's own thickness, so the line also
        // covers the corner where a neighbouring vertical line meets it. A positive padding pulls
        // that end inward. E.g. child 0..100, no margins, thickness 2: paddings 0/0 give -2..102,
        // and paddings 16/16 give 16..84.
        paddingLeft = paddingLeft <= 0 ? -heightPx : paddingLeft;
        paddingRight = paddingRight <= 0 ? heightPx : -paddingRight;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int left = view.getLeft() - layoutParams.leftMargin + paddingLeft;
        final int right = view.getRight() + layoutParams.rightMargin + paddingRight;
        // The line fills the heightPx strip just above the top margin, which is the space reserved
        // by getItemOffsets.
        final int bottom = view.getTop() - layoutParams.topMargin;
        mPaint.setColor(color);
        c.drawRect(left, bottom - heightPx, right, bottom, mPaint);
    }

    /**
     * 从子控件底部画横线
     *
     * @param view         子控件
     * @param c            Canvas 实例
     * @param parent       RecyclerView 实例
     * @param color        分割线颜色
     * @param heightPx     分割线高度
     * @param paddingLeft  左侧 padding
     * @param paddingRight 右侧 padding
     */
    private void drawChildBottomHorizontal(View view, Canvas c, RecyclerView parent, int color, int heightPx, int paddingLeft, int paddingRight) {
        paddingLeft = paddingLeft <= 0 ? -heightPx : paddingLeft;
        paddingRight = paddingRight <= 0 ? heightPx : -paddingRight;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int left = view.getLeft() - layoutParams.leftMargin + paddingLeft;
        final int right = view.getRight() + layoutParams.rightMargin + paddingRight;
        // The line fills the heightPx strip just below the bottom margin.
        final int top = view.getBottom() + layoutParams.bottomMargin;
        mPaint.setColor(color);
        c.drawRect(left, top, right, top + heightPx, mPaint);
    }

    /**
     * 从子控件左侧画竖线
     *
     * @param view          子控件
     * @param c             Canvas 实例
     * @param parent        RecyclerView 实例
     * @param color         分割线颜色
     * @param widthPx       分割线宽度
     * @param paddingTop    顶部 padding
     * @param paddingBottom 底部 padding
     */
    private void drawChildLeftVertical(View view, Canvas c, RecyclerView parent, int color, int widthPx, int paddingTop, int paddingBottom) {
        // Same padding rule as the horizontal lines, applied along the vertical axis.
        paddingTop = paddingTop <= 0 ? -widthPx : paddingTop;
        paddingBottom = paddingBottom <= 0 ? widthPx : -paddingBottom;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int top = view.getTop() - layoutParams.topMargin + paddingTop;
        final int bottom = view.getBottom() + layoutParams.bottomMargin + paddingBottom;
        // The line fills the widthPx strip left of the left margin.
        final int left = view.getLeft() - layoutParams.leftMargin;
        mPaint.setColor(color);
        c.drawRect(left - widthPx, top, left, bottom, mPaint);
    }

    /**
     * 从子控件右侧画竖线
     *
     * @param view          子控件
     * @param c             Canvas 实例
     * @param parent        RecyclerView 实例
     * @param color         分割线颜色
     * @param widthPx       分割线宽度
     * @param paddingTop    顶部 padding
     * @param paddingBottom 底部 padding
     */
    private void drawChildRightVertical(View view, Canvas c, RecyclerView parent, int color, int widthPx, int paddingTop, int paddingBottom) {
        paddingTop = paddingTop <= 0 ? -widthPx : paddingTop;
        paddingBottom = paddingBottom <= 0 ? widthPx : -paddingBottom;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        final int top = view.getTop() - layoutParams.topMargin + paddingTop;
        final int bottom = view.getBottom() + layoutParams.bottomMargin + paddingBottom;
        // The line fills the widthPx strip right of the right margin.
        final int right = view.getRight() + layoutParams.rightMargin;
        mPaint.setColor(color);
        c.drawRect(right, top, right + widthPx, bottom, mPaint);
    }
    
    


    /**
     * 设置组件边框区域
     *
     * @param outRect    an empty top Rect which should be configured by this ItemDecoration to specify the amount of item offsets.
     *                   <p>
     *                   It is initialized to represent no offsets.
     * @param view       decorations should apply offsets to a Child View
     * @param parent     {@link RecyclerView} this ItemDecoration is decorating
     * @param itemHolder The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State itemHolder) {

        // Looks up the Divider by layout position, the same key onDraw uses, so the offsets and
        // the drawn lines come from one Divider. A null Divider falls back to one built by
        // BLDividerBuilder defaults.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        Divider divider = getDivider(layoutParams.getViewLayoutPosition());

        if(divider == null) {
            divider = new BLDividerBuilder().create();
        }

        // These offsets must equal the widths onDraw paints outside the child; otherwise lines
        // overlap the item or leave gaps. Widths are already in pixels; only the paddings are in
        // dp.
        int leftDividerSize = divider.getLeftSideLine().isHave() ? divider.getLeftSideLine().getWidthPx() : 0;
        int topDividerSize = divider.getTopSideLine().isHave() ? divider.getTopSideLine().getWidthPx() : 0;
        int rightDividerSize = divider.getRightSideLine().isHave() ? divider.getRightSideLine().getWidthPx() : 0;
        int bottomDividerSize = divider.getBottomSideLine().isHave() ? divider.getBottomSideLine().getWidthPx() : 0;

        outRect.set(leftDividerSize, topDividerSize, rightDividerSize, bottomDividerSize);
    }

    /**
     * Draw any appropriate decorations into the Canvas supplied to the RecyclerView.
     *
     * @param c           to draw decorations into
     * @param parent      RecyclerView this ItemDecoration is drawing into
     * @param itemHolder The current state of RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State itemHolder) {

        // Only children currently attached to the RecyclerView are visited, and onDraw paints
        // beneath the item views.
        for(int childCount = parent.getChildCount(), i = 0; i < childCount; ++i) {

            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            Divider divider = getDivider(layoutParams.getViewLayoutPosition());

            if(divider == null) {
                divider = new BLDividerBuilder().create();
            }

            if(divider.getLeftSideLine().isHave()) {
                int dividerSize = divider.getLeftSideLine().getWidthPx();
                // Start and end paddings are stored in dp and converted here. For the left and
                // right lines, start is the top and end is the bottom. For the top and bottom
                // lines, start is the left and end is the right.
                int marginStart = BLConvertUtils.dip2px(context, divider.getLeftSideLine().getStartPaddingDp());
                int marginEnd = BLConvertUtils.dip2px(context, divider.getLeftSideLine().getEndPaddingDp());
                drawChildLeftVertical(child, c, parent, divider.getLeftSideLine().getColor(), dividerSize, marginStart, marginEnd);
            }

            if(divider.getTopSideLine().isHave()) {
                int dividerSize = divider.getTopSideLine().getWidthPx();
                int marginStart = BLConvertUtils.dip2px(context, divider.getTopSideLine().getStartPaddingDp());
                int marginEnd = BLConvertUtils.dip2px(context, divider.getTopSideLine().getEndPaddingDp());
                drawChildTopHorizontal(child, c, parent, divider.getTopSideLine().getColor(), dividerSize, marginStart, marginEnd);
            }

            if(divider.getRightSideLine().isHave()) {
                int dividerSize = divider.getRightSideLine().getWidthPx();
                int marginStart = BLConvertUtils.dip2px(context, divider.getRightSideLine().getStartPaddingDp());
                int marginEnd = BLConvertUtils.dip2px(context, divider.getRightSideLine().getEndPaddingDp());
                drawChildRightVertical(child, c, parent, divider.getRightSideLine().getColor(), dividerSize, marginStart, marginEnd);
            }

            if(divider.getBottomSideLine().isHave()) {
                int dividerSize = divider.getBottomSideLine().getWidthPx();
                int marginStart = BLConvertUtils.dip2px(context, divider.getBottomSideLine().getStartPaddingDp());
                int marginEnd = BLConvertUtils.dip2px(context, divider.getBottomSideLine().getEndPaddingDp());
                drawChildBottomHorizontal(child, c, parent, divider.getBottomSideLine().getColor(), dividerSize, marginStart, marginEnd);
            }

        }
    }
}
