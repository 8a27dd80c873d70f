/*
 * Draws a vertical process timeline beside a RecyclerView of CustomServerInfo contents. Each item
 * is pushed right by a 48dp gutter, a marker circle is drawn in the gutter at the item's top, and
 * a grey connector runs down to the next item. Items flagged fake get a plain circle with a
 * color_F58220 shadow; the others get a color_009FE8 shadow circle with a cached 16dp icon on top.
 * mListData must be the list the adapter shows, since adapter positions index into it.
 */
package cn.com.broadlink.unify.app.tvguide.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.tool.libs.common.tools.BLBitmapUtils;
import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.R;
import cn.com.broadlink.unify.libs.data_logic.tvguide.data.CustomServerInfo;

import java.util.List;

public class ProcessSubmitDecoration extends RecyclerView.ItemDecoration {
    private final Context           mContext;
    private final Paint             mPaint;
    /**
     * Pixel sizes computed once from the app context's display density.
     */
    private final int               dp1 = BLConvertUtils.dip2px(BLAppUtils.getApp(),   1f);
    private final int               dp3 = BLConvertUtils.dip2px(BLAppUtils.getApp(),   3f);
    private final int               dp8 = BLConvertUtils.dip2px(BLAppUtils.getApp(),   8f);
    private final int               dp15 =  BLConvertUtils.dip2px(BLAppUtils.getApp(), 15f);
    private final int               dp16 =  BLConvertUtils.dip2px(BLAppUtils.getApp(), 16f);
    private final int               dp28 =  BLConvertUtils.dip2px(BLAppUtils.getApp(), 28f);
    private final int               dp48 =  BLConvertUtils.dip2px(BLAppUtils.getApp(), 48f);
    private final Rect              mItemBounds;
    private final List<CustomServerInfo.ContentsDTO> mListData;
    /**
     * Icon bitmap, created on the first non-fake draw and reused afterwards.
     */
    private       Bitmap            mBitmap;

    public ProcessSubmitDecoration(Context context, List<CustomServerInfo.ContentsDTO> listData) {
        mContext = context;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mItemBounds = new Rect();
        this.mListData = listData;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        outRect.left = dp48;
        outRect.bottom = dp15;

        // A one-item list gets only the 16dp top, because the else-if skips the last-item case
        // when the position is 0; other last items get 16dp below instead of 15dp.
        if (position == 0) {
            outRect.top = dp16;
        } else  if (position == mListData.size() - 1) {
            outRect.bottom = dp16;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // Software layer so the Paint shadow layers below are rendered when the view is hardware
        // accelerated.
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            mItemBounds.setEmpty();
            parent.getDecoratedBoundsWithMargins(child, mItemBounds);
            int position = parent.getChildAdapterPosition(child);
            // Children being removed or not yet bound have no adapter position and are skipped.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            CustomServerInfo.ContentsDTO contentsDTO = mListData.get(position);


            //drawPoint
            float centerX = mItemBounds.left + dp16;
            // The marker is a 16dp square at (decorated left + 16dp, child top + 3dp); the circles
            // use its centre, +8dp on each axis, and a 7dp radius, so with the 48dp gutter the
            // centre is 24dp from the decorated left edge.
            float centerY = child.getTop() + dp3;
            if (contentsDTO.isFake()) {
                int shadowColor = mContext.getResources().getColor(R.color.color_F58220);
                mPaint.setShadowLayer(5f, 0f, dp3, shadowColor);
                canvas.drawCircle(centerX + dp8, centerY + dp8, dp8 - dp1, mPaint);
                mPaint.clearShadowLayer();
            } else {
                if (mBitmap == null) {
                    mBitmap = BLBitmapUtils.drawableToBitmap(parent.getContext().getDrawable(R.mipmap.icon_psd_process_item),
                            dp16, dp16);
                }
                int shadowColor = mContext.getResources().getColor(R.color.color_009FE8);
                mPaint.setShadowLayer(5f, 0f, dp3, shadowColor);
                canvas.drawCircle(centerX + dp8, centerY + dp8, dp8 - dp1, mPaint);
                mPaint.clearShadowLayer();
                canvas.drawBitmap(mBitmap, centerX, centerY, mPaint);
            }

            // drawLine
            mPaint.setStrokeWidth(dp1);
            mPaint.setColor(parent.getContext().getResources().getColor(R.color.color_E2E2E2));
            if (position != mListData.size() - 1) {
                // Halving the gap between the decorated left and the child's left puts the line in
                // the gutter's middle: 24dp with a 48dp offset and no margins, under the marker
                // centre. It starts 28dp below the child top, past the marker's 18dp bottom, and
                // stops at the child bottom. The last item gets no line.
                int lineStartX = child.getLeft() - mItemBounds.left;
                int lineX = (lineStartX >> 1) + mItemBounds.left;
                int lineY1 = child.getTop() + dp28;
                int lineY2 = child.getBottom();
                canvas.drawLine(lineX, lineY1, lineX, lineY2, mPaint);
            }
        }
    }
}
