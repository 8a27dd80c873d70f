/*
 * Draws the barcode-scan overlay on top of a camera preview. It dims everything outside
 * CameraManager's framing rect, then either shows a captured result bitmap or draws the frame
 * edges, corner brackets, a moving gradient scan bar and a label, re-posting a redraw of the frame
 * area every 45 ms to animate. Nothing is drawn until setCameraManager has been called and the
 * manager returns both rectangles. The scan bar's range lives in scannerStart/scannerEnd, which
 * are seeded from the frame on the first full draw, and at that point the optional listener
 * receives the bottom value. drawResultBitmap sets the bitmap and drawViewfinder recycles and
 * clears it, while candidate points arrive through addPossibleResultPoint.
 */
package cn.com.broadlink.unify.app.main.activity.scans.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.com.broadlink.unify.app.R;
import cn.com.broadlink.unify.app.main.activity.scans.camera.CameraManager;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {
    /**
     * Delay in milliseconds between animation frames. Because the bar moves 16 px per frame, it
     * travels at roughly 355 px per second.
     */
    private static final long ANIMATION_DELAY =  45L;
    private CameraManager cameraManager;

    /**
     * 扫描线的值，用来确定扫描线绘制的位置
     */
    public int scannerStart = 0;
    /**
     * Both fields are public, and if either is 0 the next onDraw reseeds them from the frame,
     * which restarts the bar at the top.
     */
    public int scannerEnd = 0;

    private final Paint  paint;
    private       Bitmap resultBitmap;
    private final int    maskColor;
    private final int    labelTextColor;
    private final float  labelTextSize;
    private final int    cornerColor;
    private final int laserColor;
    private final int resultColor;
    private final int frameColor;
    /**
     * An alpha of 0xA0 (160 of 255) for the result bitmap and scan bar; drawTextInfo also uses it
     * as a 160 px offset below the frame.
     */
    private static final int   CURRENT_POINT_OPACITY = 0xA0;
    private static final int   SCANNER_LINE_HEIGHT      = 6;
    /**
     * 每次扫描线向下移动的距离
     */
    private static final int   SCANNER_LINE_MOVE_DISTANCE =16;
    /**
     * 绘制结果点时的点的大小
     */
    private static final int   POINT_SIZE                  =6;
    /**
     * 绘制结果点时的最大点的个数
     */
    private static final int   MAX_RESULT_POINTS          =20;
    /**
     * 扫描框四个角的线长
     */
    private static final int   CORNER_RECT_HEIGHT         = 80;
    /**
     * 扫描框四个角的线宽度
     */
    private static final int   CORNER_RECT_WIDTH          = 10;
    /**
     * 扫描框四个角的marge
     */
    private static final int   CORNER_RECT_PADDING        = 40;

    /**
     * Guarded by synchronizing on the list object itself in addPossibleResultPoint.
     */
    private              List<ResultPoint> possibleResultPoints;
    private              List<ResultPoint> lastPossibleResultPoints;


    private              String  labelText;


    @SuppressWarnings( "unused" )
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // The default laser, corner, frame and result colors have an alpha byte of 00, so they
        // draw invisibly unless the XML attributes set them; the mask default is black at alpha
        // 0x60.
        laserColor = mTypedArray.getColor(R.styleable.ViewfinderView_laser_color, 0x0000ff00);
        cornerColor = mTypedArray.getColor(R.styleable.ViewfinderView_corner_color, 0x0000ff00);
        frameColor = mTypedArray.getColor(R.styleable.ViewfinderView_frame_color, 0x00FFFFFF);
        maskColor = mTypedArray.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        resultColor = mTypedArray.getColor(R.styleable.ViewfinderView_result_color, 0x00000000);
        labelTextColor = mTypedArray.getColor(R.styleable.ViewfinderView_label_text_color, 0x90FFFFFF);
        labelText = mTypedArray.getString(R.styleable.ViewfinderView_label_text);
        // A null or empty attribute becomes "" so drawText always gets a non-null string.
        if (TextUtils.isEmpty(labelText)) {
            labelText = "";
        }
        // getDimension returns pixels, so the fallback is 36 px regardless of screen density.
        labelTextSize = mTypedArray.getDimension(R.styleable.ViewfinderView_label_text_size, 36);

        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;
    }

    public final void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @SuppressLint( "DrawAllocation" )
    @Override
    public final void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            // not ready yet, early draw before done configuring
            return;
        }

        Rect          frame         = cameraManager.getFramingRect();
        Rect          previewFrame  = cameraManager.getFramingRectInPreview();
        int           orientation   = cameraManager.getCameraOrientation();

        // Returns without posting another frame, so the animation stops until something else
        // invalidates the view.
        if (frame == null || previewFrame == null) {
            return;
        }
        // Seeds the bar range on the first draw with a frame, and the listener is only told when
        // the seeded bottom is non-zero.
        if(scannerStart==0||scannerEnd==0){
            scannerStart = frame.top;
            scannerEnd = frame.bottom;
            if (null!=mOnViewfinderDrawListenr&&scannerEnd!=0){
                mOnViewfinderDrawListenr.onDrawComplete(scannerEnd);
            }
        }

        int          width      = canvas.getWidth();
        int          height     = canvas.getHeight();
        // The area outside the frame uses maskColor while scanning and resultColor once a result
        // bitmap is shown.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // These four rects cover the areas above, left of, right of and below the frame. The +1 on
        // right and bottom leaves the frame's own edge pixels undimmed, so for frame.right 500 the
        // right mask starts at x 501.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.save();
            // Rotates by the camera orientation around the frame centre so the captured bitmap
            // lines up with the preview; save and restore keep the rotation off later draws.
            canvas.rotate(orientation, frame.exactCenterX(), frame.exactCenterY());
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            canvas.restore();
        } else {

            drawFrame(canvas, frame);
            drawCorner(canvas, frame);
            drawScanLine(canvas, frame);
            drawTextInfo(canvas, frame);
            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left - POINT_SIZE, frame.top - POINT_SIZE,
                    frame.right + POINT_SIZE, frame.bottom + POINT_SIZE);

        }
    }

    /**
     * 绘制扫描区提示文案
     * @param canvas Canvas
     * @param frame Rect
     */
    private void drawTextInfo(Canvas canvas, Rect frame) {

        paint.setColor(labelTextColor);
        paint.setTextSize(labelTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Centres the text horizontally on the frame and puts its baseline 160 px below
        // frame.bottom, past the bottom corner brackets that reach bottom + 40.
        canvas.drawText(labelText, frame.left + frame.width() / 2, frame.bottom + CURRENT_POINT_OPACITY, paint);
    }

    /**
     * 绘制扫描框上下左右四条边
     * @param canvas Canvas
     * @param frame Rect
     */
    private void drawFrame(Canvas canvas, Rect frame) {
        paint.setColor(frameColor);
        // Each edge is 2 px thick: top spans top..top+2, left spans left..left+2, right spans
        // right-1..right+1 and bottom spans bottom-1..bottom+1.
        canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
        canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
        canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);

    }


    /**
     * 绘制扫描框四个角的样式
     * @param canvas Canvas
     * @param frame Rect
     */
    private void drawCorner(Canvas canvas, Rect frame) {
        // Each corner is drawn as two 80×10 bars offset 40 px outside the frame. For example, with
        // left 100 and top 200, the top-left vertical bar covers x 60..70 and y 160..240.
        paint.setColor(cornerColor);
        //左上角 竖直线
        canvas.drawRect(frame.left - CORNER_RECT_PADDING, frame.top - CORNER_RECT_PADDING,
                (frame.left - CORNER_RECT_PADDING) + CORNER_RECT_WIDTH, (frame.top - CORNER_RECT_PADDING) + CORNER_RECT_HEIGHT,
                paint);
        //左上角 水平线
        canvas.drawRect(frame.left - CORNER_RECT_PADDING, frame.top - CORNER_RECT_PADDING,
                (frame.left - CORNER_RECT_PADDING) + CORNER_RECT_HEIGHT, (frame.top - CORNER_RECT_PADDING) + CORNER_RECT_WIDTH,
                paint);
        //右上角 竖直线
        canvas.drawRect(frame.right + CORNER_RECT_PADDING - CORNER_RECT_WIDTH, frame.top - CORNER_RECT_PADDING,
                frame.right + CORNER_RECT_PADDING, (frame.top - CORNER_RECT_PADDING) + CORNER_RECT_HEIGHT,
                paint);
        //右上角 水平线
        canvas.drawRect(frame.right + CORNER_RECT_PADDING - CORNER_RECT_HEIGHT, frame.top - CORNER_RECT_PADDING,
                frame.right + CORNER_RECT_PADDING, (frame.top - CORNER_RECT_PADDING) + CORNER_RECT_WIDTH,
                paint);
        //左下角 水平线
        canvas.drawRect((frame.left - CORNER_RECT_PADDING), frame.bottom + CORNER_RECT_PADDING - CORNER_RECT_WIDTH,
                frame.left - CORNER_RECT_PADDING + CORNER_RECT_HEIGHT, (frame.bottom + CORNER_RECT_PADDING),
                paint);
        //左下角 竖直线
        canvas.drawRect((frame.left - CORNER_RECT_PADDING), frame.bottom + CORNER_RECT_PADDING - CORNER_RECT_HEIGHT,
                (frame.left - CORNER_RECT_PADDING) + CORNER_RECT_WIDTH, (frame.bottom + CORNER_RECT_PADDING),
                paint);
        //右下角 竖直线
        canvas.drawRect(frame.right + CORNER_RECT_PADDING - CORNER_RECT_WIDTH, frame.bottom + CORNER_RECT_PADDING - CORNER_RECT_HEIGHT,
                frame.right + CORNER_RECT_PADDING, (frame.bottom + CORNER_RECT_PADDING),
                paint);
        //右下角 水平线
        canvas.drawRect(frame.right + CORNER_RECT_PADDING - CORNER_RECT_HEIGHT, frame.bottom + CORNER_RECT_PADDING - CORNER_RECT_WIDTH,
                frame.right + CORNER_RECT_PADDING, (frame.bottom + CORNER_RECT_PADDING),
                paint);
    }

    /**
     * 绘制扫描线
     * @param canvas Canvas
     * @param frame Rect
     */
    private void drawScanLine(Canvas canvas, Rect frame) {
        // 绘制扫描效果，扫描框上下移动径向渐变色的矩形代替。
        RadialGradient rg = new RadialGradient(frame.left + frame.width() / 2,
                scannerStart+3, 360,
                laserColor, shadeColor(laserColor), Shader.TileMode.MIRROR);
        // Alpha is set before the shader, and the gradient paints the bar between laserColor and
        // its faded copy.
        paint.setAlpha(CURRENT_POINT_OPACITY);
        paint.setShader(rg);
        // Draws at scannerStart and then steps 16 px down while the start is still at or above
        // scannerEnd. With top 200 and bottom 600, bars are drawn at 200, 216, …, 600; the next
        // value, 616, triggers a reset to the top, and no bar is drawn on that frame.
        if (scannerStart <= scannerEnd) {
            canvas.drawRect(frame.left, scannerStart, frame.right, scannerStart+ SCANNER_LINE_HEIGHT, paint);
            scannerStart += SCANNER_LINE_MOVE_DISTANCE;
        } else {
            scannerStart = frame.top;
        }
        // Clears the shader so later fills with this shared paint, such as the label and the mask
        // on the next draw, use plain colours.
        paint.setShader(null);
    }

 /**
     * @param color 颜色值（0x00000000格式）
     * @return 在源颜色基础上添加透明度后的颜色
     */
    private int shadeColor(final int color) {
        // Works on the hex digits as text and swaps the first two for "20", giving alpha 0x20. For
        // example, 0xFF00FF00 gives "ff00ff00", then "2000ff00", then 0x2000FF00.
        String hex = Integer.toHexString(color);
        String result = "20" + hex.substring(2);
        return Integer.valueOf(result, 16);
    }


    /**
     * Clears the shown result and recycles its bitmap so the scanning animation resumes; the
     * caller must not use that bitmap afterwards.
     */
    public final void drawViewfinder() {
        Bitmap resultBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (resultBitmap != null) {
            resultBitmap.recycle();
        }
        invalidate();
    }


    /**
     * The view takes over the bitmap, and a later drawViewfinder call recycles it.
     */
    public final void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }

    public final void addPossibleResultPoint( ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Once the list exceeds 20 points, it keeps only the newest 10. For example, at size
            // 21 the first 11 entries are cleared, leaving 10.
            if (size > MAX_RESULT_POINTS) {
                // trim it
                points.subList(0, size - (MAX_RESULT_POINTS/2)).clear();
            }
        }
    }

    /**
     * 设置提示文案
     * @param hintText String
     */
    public final void setHintText(String hintText){
        // Invalidates so the new label shows on the next draw.
        this.labelText = hintText;
        invalidate();
    }

    /**
     * Optional; it is called from onDraw only when the bar range is seeded, receiving
     * frame.bottom.
     */
    private OnViewfinderDrawListenr mOnViewfinderDrawListenr;

    public interface OnViewfinderDrawListenr {
        /**
         * 回调最低点的值
         * @param endValue
         */
        void onDrawComplete(int endValue);
    }

    public final void setOnDrawListenr(OnViewfinderDrawListenr listenr){
        mOnViewfinderDrawListenr = listenr;
    }
}
