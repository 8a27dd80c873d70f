/*
 * A full-screen guide overlay that points at a target view, with a dimmed backdrop and a clear
 * circle around the target. show() adds this layout to the supplied FrameLayout and registers it
 * for global-layout callbacks on the target. Each callback records the target's screen position
 * and rebuilds the arrow, tip text and button children at offsets from it. The target's size is
 * stored once, on the first pass where both dimensions are positive, and that also switches on the
 * backdrop in onDraw. hide() unregisters the listener and detaches this layout, so the content
 * view must be set before show() and the target before hide().
 */
package cn.com.broadlink.unify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.broadlink.tool.libs.common.tools.BLConvertUtils;

public class BLTitleRightGuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

	private View        mTargetView;
	private Context     mContext;
	/**
	 * Set once the target has a nonzero width and height, and cleared by hide(). It gates both the
	 * early return in onGlobalLayout and the drawing in onDraw.
	 */
	private boolean     mIsMeatured        = false;
	private FrameLayout mContentView       = null;
	private View        mBtnView           = null;
	private View        mImagArrowView     = null;
	private int         mTargetViewWidth;
	private int         mTargetViewHeight;
	/**
	 * Target's top-left on screen, x in [0] and y in [1]. The values are used directly as margins
	 * inside this layout.
	 */
	private int[]       mLocation          = new int[2];
	private TextView    mTvGuidView        = null;


	public BLTitleRightGuideView(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public void onGlobalLayout() {
		// After the first pass that sees a nonzero size, later layout passes leave the children
		// alone.
		if (mIsMeatured) {
			return;
		}
		if ((mTargetView.getHeight() > 0) && (mTargetView.getWidth() > 0)) {
			mIsMeatured = true;
			mTargetViewWidth = mTargetView.getWidth();
			mTargetViewHeight = mTargetView.getHeight();
		}

		// The location is read even while the size is still zero, so earlier passes lay out the
		// children with a zero width and height.
		mTargetView.getLocationOnScreen(mLocation);

		addTipView();
	}

	private void addTipView() {

		// Children are re-added on every call, so clearing first stops a view being added while it
		// already has a parent.
		removeAllViews();

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Example: a target at x=1000 with width 100 gives arrowLeft=950.
		int arrowLeft = mLocation[0] - mTargetViewWidth / 2;

		int imgViewTopMargin = mLocation[1] + mTargetViewHeight;

		layoutParams.setMargins(arrowLeft, imgViewTopMargin, 0, 0);

		if (mImagArrowView != null) {
			addView(mImagArrowView, layoutParams);
		}

		LayoutParams tipLayoutParams = new LayoutParams(BLConvertUtils.dip2px(mContext, 173), LayoutParams.WRAP_CONTENT);

		// The 173dp-wide tip ends at arrowLeft and sits 40dp below the arrow's top.
		tipLayoutParams.setMargins(arrowLeft - BLConvertUtils.dip2px(mContext, 173), BLConvertUtils.dip2px(mContext, 40) +
				imgViewTopMargin, 0, 0);

		if (mTvGuidView != null) {
			addView(mTvGuidView, tipLayoutParams);
		}

		// The button's top depends on the tip's measured height, so it is placed after the tip is
		// laid out. This post relies on mTvGuidView being set.
		mTvGuidView.post(new Runnable() {

			@Override
			public void run() {
				LayoutParams layoutParams = new LayoutParams(BLConvertUtils.dip2px(getContext(), 90),
						BLConvertUtils.dip2px(getContext(), 28));
				// The 90dp button spans from arrowLeft-123dp to arrowLeft-33dp, inside the tip's
				// span of arrowLeft-173dp to arrowLeft.
				int centerX = mLocation[0] - mTargetViewWidth / 2 - BLConvertUtils.dip2px(mContext, 123);

				// The tip starts 40dp below the target's bottom, so 60dp plus the tip's height
				// leaves a 20dp gap under the tip.
				int imgViewTopMargin = mLocation[1] + mTargetViewHeight + BLConvertUtils.dip2px(mContext, 60);

				layoutParams.setMargins(centerX, imgViewTopMargin + mTvGuidView.getHeight(), 0, 0);

				addView(mBtnView, layoutParams);
			}
		});

	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!(mIsMeatured && (mTargetView != null))) {
			return;
		}
		drawBackground(canvas);
	}

	private void drawBackground(Canvas canvas) {
		// A fresh overlay bitmap the size of the canvas is made on every draw and recycled once it
		// has been drawn.
		Bitmap overlay = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas overlayCanvas = new Canvas(overlay);

		Paint backPaint = new Paint();
		backPaint.setColor(getResources().getColor(2131099807));
		overlayCanvas.drawRect(0, 0, overlayCanvas.getWidth(), overlayCanvas.getHeight(), backPaint);

		Paint clearPaint = new Paint();
		// CLEAR zeroes the pixels it touches, which punches a transparent hole in the dimmed
		// layer.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		clearPaint.setAntiAlias(true);

		float centerX = mLocation[0] + mTargetViewWidth / 2;
		float centerY = mLocation[1] + mTargetViewHeight / 2;

		int w = mTargetViewWidth / 2;
		int h = mTargetViewHeight / 2;

		// The radius is half of the half-diagonal plus 2dp, computed in int before the sqrt.
		// Example: a 100x60 target gives w=50 and h=30, so sqrt(3400)≈58.3, halved to about 29.2,
		// plus 2dp.
		overlayCanvas.drawCircle(centerX, centerY, (float) Math.sqrt(w * w + h * h) / 2 + BLConvertUtils.dip2px(mContext, 2),
				clearPaint);

		canvas.drawBitmap(overlay, 0, 0, backPaint);
		overlay.recycle();
	}

	public void hide() {
		mTargetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		removeAllViews();
		mContentView.removeView(this);
		// Resetting the flag makes a later show() measure the target again and rebuild the
		// children.
		mIsMeatured = false;
	}

	public void setBtnOk(View btnView) {
		mBtnView = btnView;
	}

	public void setContentView(FrameLayout contentView) {
		mContentView = contentView;
	}

	public void setGuidTipView(TextView tvGuidTipView) {
		mTvGuidView = tvGuidTipView;
	}

	public void setImgArrowView(View imagArrowView) {
		mImagArrowView = imagArrowView;
	}

	public void setTargetView(View targetView) {
		mTargetView = targetView;
	}

	public void show() {

		if (mTargetView != null) {
			mTargetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}

		setBackgroundColor(Color.TRANSPARENT);
		mContentView.addView(this);
	}
}
