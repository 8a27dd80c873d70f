/*
 * Draws a ring of short arc ticks with a centred whole-number percentage. The constructor reads
 * attributes once and initView turns them into three paints. Each setter changes a field or paint
 * and calls invalidate so onDraw repaints. onDraw walks the ring clockwise from the top, colouring
 * each tick whose start angle falls inside the progress fraction with the selected paint and the
 * rest with the plain paint.
 */
package cn.com.broadlink.uiwidget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.com.broadlink.uiwidget.R;

public class BLDialProgressView extends View {

    private Paint mTextPaint;

    private Paint mScaleSelectPaint;
    private Paint mScalePaint;

    private float mProgressTextSize;
    private int mProgressTextColor;

    private float mScaleHeight;
    private int mScaleSelectColor;
    private int mScaleColor;
    private float mScaleWidth;
    private float mIntervalWidth;

    private int mProgress;      //0-mMaxProgress间
    /**
     * Must be non-zero, since onDraw divides by it with integer division when building the label.
     */
    private int mMaxProgress;

    public BLDialProgressView(Context context) {
        this(context, null);
    }

    public BLDialProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLDialProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BLDialProgressView);

        // Unset attributes fall back to 16dp text and tick height, 2dp tick and gap widths, and
        // progress 50 of 100. Unset colours default to 0, which is fully transparent.
        mProgressTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BLDialProgressView_progressTextSize, getDpValue(16));
        mProgressTextColor = obtainStyledAttributes.getColor(R.styleable.BLDialProgressView_progressTextColor, 0);

        mScaleHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BLDialProgressView_scaleHeight, getDpValue(16));
        mScaleSelectColor = obtainStyledAttributes.getColor(R.styleable.BLDialProgressView_scaleSelectColor, 0);
        mScaleColor = obtainStyledAttributes.getColor(R.styleable.BLDialProgressView_scaleColor, 0);
        mScaleWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BLDialProgressView_scaleWidth, getDpValue(2));
        mIntervalWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.BLDialProgressView_intervalWidth, getDpValue(2));

        mProgress = obtainStyledAttributes.getInt(R.styleable.BLDialProgressView_progress,50);
        mMaxProgress = obtainStyledAttributes.getInt(R.styleable.BLDialProgressView_maxProgress,100);

        // Recycled only after every attribute is read; initView must run afterwards because the
        // paints copy these values.
        obtainStyledAttributes.recycle();

        initView();
    }

    private int getDpValue(int value){
        // Converts dp to pixels and truncates, so 16dp at density 1.5 gives 24px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,value,getContext().getResources().getDisplayMetrics());
    }

    private void initView() {
        mTextPaint = new Paint();
        this.mTextPaint.setColor(mProgressTextColor);
        this.mTextPaint.setTextSize(mProgressTextSize);
        this.mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);

        mScaleSelectPaint = new Paint();
        mScaleSelectPaint.setStyle(Paint.Style.STROKE);
        mScaleSelectPaint.setAntiAlias(true);
        mScaleSelectPaint.setColor(mScaleSelectColor);
        // The stroke width sets the tick's radial length, because each tick is a stroked arc
        // segment.
        mScaleSelectPaint.setStrokeWidth(mScaleHeight);

        mScalePaint = new Paint();
        mScalePaint.setStyle(Paint.Style.STROKE);
        mScalePaint.setAntiAlias(true);
        mScalePaint.setColor(mScaleColor);
        mScalePaint.setStrokeWidth(mScaleHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the baseline by half the sum of the font's top (negative) and bottom, so the
        // glyph box rather than the baseline sits at the vertical centre.
        int text_y = (int) ((getHeight() / 2) - mTextPaint.getFontMetrics().top / 2 - mTextPaint.getFontMetrics().bottom / 2);
        int text_x = getWidth() / 2;

        // Integer arithmetic truncates: 1 of 3 shows 33%, and 150 of 100 shows 150%.
        String text = (mProgress * 100 / mMaxProgress) + "%";
        canvas.drawText(text, text_x, text_y, this.mTextPaint);

        // Half the shorter side is used, so the ring fits both dimensions.
        int radius = getHeight() > getWidth() ? getWidth(): getHeight();
        radius = radius/2;

        // Each side is inset by half the stroke so the thick arc stays inside the view bounds.
        RectF ringRect = new RectF(getWidth() / 2 - radius + mScaleHeight / 2, getHeight() / 2 - radius + mScaleHeight / 2,
                getWidth() / 2 + radius - mScaleHeight / 2, getHeight() / 2 + radius - mScaleHeight / 2);
        // 每个刻度及每个间隔所占的角度
        float tickArc = (float) (360 / ((Math.PI * radius * 2d) / (mScaleWidth + mIntervalWidth)) * (mScaleWidth / (mScaleWidth + mIntervalWidth)));
        // Example: with a radius of 100px and 4px ticks and gaps, the ring holds about 78.5 units
        // of 4.58°. That makes tickArc and gapArc about 2.29° each.
        float gapArc = (float) (360 / ((Math.PI * radius * 2d) / (mScaleWidth + mIntervalWidth)) * (mIntervalWidth / (mScaleWidth + mIntervalWidth)));
        // drawArc's 0° is 3 o'clock, so the -90 offset starts the walk at 12 o'clock, and arcs
        // sweep clockwise.
        float i = 0;
        while (i < 360) {
            // Compares the tick's start angle as a fraction of the circle: with progress 25 of
            // 100, ticks starting before 90° are selected. A tick that starts just before the
            // boundary is coloured in full.
            if (i / 360 < (float) mProgress / mMaxProgress) {
                canvas.drawArc(ringRect, -90 + i, tickArc, false, mScaleSelectPaint);
            } else {
                canvas.drawArc(ringRect, -90 + i, tickArc, false, mScalePaint);
            }
            // The loop stops once the next start reaches 360, so the spacing before the top may
            // not match the rest.
            i += tickArc + gapArc;
        }
    }

    public void setIntervalWidth(float intervalWidth) {
        mIntervalWidth = intervalWidth;
        invalidate();
    }


    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress){
        mProgress = progress;
        invalidate();
    }

    public void setProgressTextColor(int progressTextColor){
        this.mTextPaint.setColor(progressTextColor);
        invalidate();
    }

    public void setProgressTextSize(float progressTextSize){
        this.mTextPaint.setTextSize(progressTextSize);
        invalidate();
    }
    public void setScaleColor(int scaleColor) {
        this.mScalePaint.setColor(scaleColor);
        invalidate();
    }

    /**
     * Changes both paints' stroke and the inset onDraw applies to the ring, so a taller tick pulls
     * the ring's centreline inward.
     */
    public void setScaleHeight(float scaleHeight) {
        mScaleHeight = scaleHeight;
        mScaleSelectPaint.setStrokeWidth(scaleHeight);
        mScalePaint.setStrokeWidth(scaleHeight);
        invalidate();
    }

    public void setScaleSelectColor(int scaleSelectColor){
        this.mScaleSelectPaint.setColor(scaleSelectColor);
        invalidate();
    }

    /**
     * Tick and gap widths feed the arc sizes computed in onDraw, so changing them alters how many
     * ticks fit around the ring.
     */
    public void setScaleWidth(float scaleWidth) {
        mScaleWidth = scaleWidth;
        invalidate();
    }
}
