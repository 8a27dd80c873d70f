/*
 * Draws a coach mark over a screen. It is a full-size translucent overlay with a rounded hole cut
 * near a target view, plus an arrow, a tip text and a confirm button placed below that hole.
 * `showGuideView` builds the three children, stores them with the offsets and hole extents through
 * the setters, and calls `show`, which adds the overlay to the given container and listens for
 * global layout on the target. The first layout pass in which the target has a size records its
 * height and screen position and places the children; `onDraw` paints the overlay only after that.
 * `hide` reverses `show` and resets both flags, so the guide can be shown again.
 */
package cn.com.broadlink.unify.ui.widget;

import cn.com.broadlink.unify.app.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;
import cn.com.broadlink.unify.libs.multi_language.BLMultiResourceFactory;

public class BLOneKeyControlGuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private View       mTargetView;
    private View       mImagArrowView;
    private View       mTvGuidView;
    private View       mBtnView;
    private ViewGroup  mContentView;
    /**
     * Filled by `getLocationOnScreen`: index 0 is x, index 1 is y. Child margins and the hole use
     * these screen coordinates directly, so they line up with the target only when this overlay
     * starts at the screen's top-left corner.
     */
    private int[]      mLocation;
    /**
     * Set in `onGlobalLayout` once the target has a nonzero size; it gates both further layout
     * handling and drawing.
     */
    private boolean    mIsMeatured;
    // 是否显示布局View
    private boolean    mIsShow;
    /**
     * Zero selects the `common_black_translucence_80` resource colour in `drawBackground`.
     */
    private int        mBackgroundColor;
    // 矩形宽高
    private int mRectX;
    /**
     * Both extents are measured from the target's left edge and lower edge, not from the hole's
     * own corner. The hole spans from offset to rect on each axis.
     */
    private int mRectY;

    // 引导view距离矩形角坐标偏移量
    private int mOffsetX;
    private int mOffsetY;

    // 被引导的view高度
    private int mTargetViewHeight;
    private int mTargetViewWidth;

    public BLOneKeyControlGuideView(Context context) {
        super(context);
        mLocation = new int[2];
    }

    /**
     * Clears and re-adds the three children on each call, so repeated layout passes do not stack
     * duplicates. Example with the `showGuideView` values and a 40dp-high target at (x, y): the
     * arrow goes at (x+70dp, y+150dp), the tip at (x+140dp, y+170dp), and the 90x28dp button at
     * (x+190dp, y+270dp).
     */
    private void addTipView() {
        removeAllViews();
        RelativeLayout.LayoutParams layouParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layouParams.setMargins(mOffsetX + mLocation[0] + mRectX / 2, mLocation[1] + mTargetViewHeight + mRectY, 0, 0);
        if (mImagArrowView != null) {
            addView(mImagArrowView, layouParams);
        }

        RelativeLayout.LayoutParams tipLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLayoutParams.setMargins(mOffsetX * 2 + mLocation[0] + mRectX, mLocation[1] + mTargetViewHeight + mRectY + BLConvertUtils.dip2px(getContext(), 20), 0, 0);
        if (mTvGuidView != null) {
            addView(mTvGuidView, tipLayoutParams);
        }

        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(BLConvertUtils.dip2px(getContext(), 90), BLConvertUtils.dip2px(getContext(), 28));
        btnLayoutParams.setMargins(mOffsetX * 2 + mLocation[0] + mRectX + BLConvertUtils.dip2px(getContext(), 50), mLocation[1] + mTargetViewHeight + mRectY + BLConvertUtils.dip2px(getContext(), 120), 0, 0);

        if (mBtnView != null) {
            addView(mBtnView, btnLayoutParams);
        }
    }

    /**
     * Paints into an offscreen bitmap, so the CLEAR transfer mode removes only the overlay colour
     * inside the rounded rectangle. The hole is cleared first, then outlined with a 2dp
     * translucent stroke, and the bitmap is composited and released.
     */
    private void drawBackground(Canvas canvas) {
        // `Bitmap.createBitmap` throws for a zero width or height, hence this guard.
        if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Paint paint = new Paint();
            if (mBackgroundColor != 0) {
                paint.setColor(mBackgroundColor);
            } else {
                paint.setColor(getResources().getColor(R.color.common_black_translucence_80));
            }
            c.drawRect(0f, 0f, c.getWidth(), c.getHeight(), paint);

            Paint p = new Paint();
            PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            p.setXfermode(xfermode);
            p.setAntiAlias(true);
            RectF rectF = new RectF();
            // Example with the defaults and a 40dp-high target at (x, y): left x-5dp, right
            // x+150dp, top y+45dp, bottom y+150dp.
            rectF.left = mLocation[0] + mOffsetX;
            rectF.top = mLocation[1] + mTargetViewHeight + mOffsetY;
            rectF.right = mLocation[0] + mRectX;
            rectF.bottom = mLocation[1] + mTargetViewHeight + mRectY;
            c.drawRoundRect(rectF, BLConvertUtils.dip2px(getContext(), 20), BLConvertUtils.dip2px(getContext(), 20), p);

            // Resetting drops the CLEAR mode, so the outline paints colour over the same rectangle
            // instead of erasing it.
            p.reset();
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(BLConvertUtils.dip2px(getContext(), 2));
            p.setAntiAlias(true);
            p.setColor(getResources().getColor(R.color.common_black_translucence_20));
            c.drawRoundRect(rectF, BLConvertUtils.dip2px(getContext(), 20), BLConvertUtils.dip2px(getContext(), 20), p);

            canvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
        }
    }

    /**
     * Needs `setTargetView` and `setContentView` to have been called. Clearing the measured flag
     * makes later draws paint nothing and makes a later `show` measure again.
     */
    public void hide() {
        mTargetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        removeAllViews();
        mContentView.removeView(this);
        mIsMeatured = false;
        mIsShow = false;
    }

    public boolean isShow() {
        return mIsShow;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is painted until `onGlobalLayout` has measured a target with a size.
        if (mIsMeatured && mTargetView != null) {
            drawBackground(canvas);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Once measured, later layout passes are ignored, so the overlay does not follow the
        // target if it moves afterwards.
        if (mIsMeatured) {
            return;
        }
        // While the target still has zero size, the location is read and the children are placed
        // on every pass using the last stored height, zero on the first `show`; only a sized pass
        // stops further updates.
        if (mTargetView.getHeight() > 0 && mTargetView.getWidth() > 0) {
            mIsMeatured = true;
            mTargetViewWidth = mTargetView.getWidth();
            mTargetViewHeight = mTargetView.getHeight();
        }
        mTargetView.getLocationOnScreen(mLocation);
        addTipView();
    }

    public void setBtnOk(View btnVU) {
        this.mBtnView = btnVU;
    }

    public void setContentView(ViewGroup contentView) {
        this.mContentView = contentView;
    }

    public void setGuidTipView(View tipView) {
        this.mTvGuidView = tipView;
    }

    public void setImgArrowView(View imgArrowView) {
        this.mImagArrowView = imgArrowView;
    }

    public void setOffSet(int offsetX, int offsetY) {
        this.mOffsetX = offsetX;
        this.mOffsetY = offsetY;
    }

    public void setRectWidthAndHeight(int rectX, int rectY) {
        this.mRectX = rectX;
        this.mRectY = rectY;
    }

    public void setTargetView(View targetView) {
        this.mTargetView = targetView;
    }

    /**
     * Requires `setContentView` first. Without a target, no layout listener is added and the
     * overlay stays unpainted.
     */
    public void show() {
        if (mTargetView != null) {
            mTargetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // Any background, even a transparent one, makes this ViewGroup call `onDraw`, which
        // `drawBackground` relies on. This sets the View background, not `mBackgroundColor`.
        setBackgroundColor(0);
        ViewGroup.LayoutParams layouParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layouParams);
        mContentView.addView(this);
        mIsShow = true;
    }

    /**
     * Replaces any guide already showing, then wires a default arrow, tip text and confirm button.
     * The hole runs from 5dp left of the target to 150dp right of its left edge, and from 5dp to
     * 110dp below its lower edge.
     */
    public void showGuideView(Context context, ViewGroup viewGroup, View target) {
        if (mIsShow) {
            hide();
        }
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.arrow);
        ViewGroup.LayoutParams arrowLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(arrowLayoutParams);
        TextView tvTip = new TextView(context);
        tvTip.setText(BLMultiResourceFactory.text(R.string.plugin_all_control_of_product_category_guide_text));
        RelativeLayout.LayoutParams tvTipLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvTip.setTextColor(getResources().getColor(R.color.common_switch_off_color));
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTip.setLayoutParams(tvTipLayoutParams);

        TextView btnTextView = new TextView(context);
        btnTextView.setText(BLMultiResourceFactory.text(R.string.sure));
        btnTextView.setTextColor(getResources().getColor(R.color.common_switch_off_color));
        btnTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnTextView.setGravity(Gravity.CENTER);
        btnTextView.setBackgroundResource(R.drawable.guide_btn_shape);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnTextView.setLayoutParams(layoutParams);

        setContentView(viewGroup);
        setTargetView(target);
        setImgArrowView(imageView);
        setGuidTipView(tvTip);
        setBtnOk(btnTextView);
        setOffSet(-BLConvertUtils.dip2px(context, 5), BLConvertUtils.dip2px(context, 5));
        setRectWidthAndHeight(BLConvertUtils.dip2px(context, 150), BLConvertUtils.dip2px(context, 110));
        show();
        // Being clickable, the overlay consumes taps, so views beneath do not react; only the
        // confirm button hides it.
        setClickable(true);
        btnTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }
}
