/*
 * Glide bitmap transformation that rounds the corners of a loaded image with a fixed pixel radius
 * and can leave any corner square. transform passes the input to roundedCorners. That method first
 * converts the input to ARGB_8888 or RGBA_F16 when needed. It then paints the image through a
 * BitmapShader as a rounded rectangle into a pooled bitmap of the same size, and covers each
 * unflagged corner with a square. equals, hashCode and updateDiskCacheKey all read the radius and
 * the four flags, so Glide's caches keep outputs with different settings apart.
 */
package cn.com.broadlink.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CornerTransform extends BitmapTransformation {
    private static final String ID = "cn.com.broadlink.tools.CornerTransform";
    // Device models on which drawing into bitmaps has to be serialized
    private static final Set<String> MODELS_REQUIRING_BITMAP_LOCK = new HashSet<>(
            Arrays.asList("XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096", "XT1097", "XT1098", "XT1031", "XT1028", "XT937C", "XT1032", "XT1008", "XT1033", "XT1035", "XT1034", "XT939G", "XT1039", "XT1040", "XT1042", "XT1045", "XT1063", "XT1064", "XT1068", "XT1069", "XT1072", "XT1077", "XT1078", "XT1079")
    );
    /**
     * Shared by every instance: a real ReentrantLock only when Build.MODEL is in the set above,
     * otherwise a NoLock whose lock and unlock do nothing, so other devices draw without
     * serializing.
     */
    private static final Lock BITMAP_DRAWABLE_LOCK = MODELS_REQUIRING_BITMAP_LOCK.contains(Build.MODEL)
            ? new ReentrantLock() : new NoLock();
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private final int roundingRadius;
    /**
     * All four flags default to false, and a false flag makes that corner square, so a new
     * instance rounds no corner until setRounded passes true.
     */
    private boolean topLeftRounded;
    private boolean topRightRounded;
    private boolean bottomLeftRounded;
    private boolean bottomRightRounded;

    public CornerTransform(int roundingRadius) {
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    /**
     * Run before the lock is released so the canvas no longer holds the result bitmap.
     */
    private void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * Returns inBitmap itself when its config is already safe; otherwise it returns a pooled copy
     * in the safe config, which the caller must put back in the pool.
     */
    private Bitmap getAlphaSafeBitmap(BitmapPool pool, Bitmap inBitmap) {
        Bitmap.Config safeConfig = getAlphaSafeConfig(inBitmap);
        if (safeConfig.equals(inBitmap.getConfig())) {
            return inBitmap;
        } else {
            // 从缓存拿一个原tBitmap一样的bitmap
            Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), safeConfig);

            // 绘制原Bitmap到cBimap上
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(inBitmap, 0, 0, null);
            return result;
        }
    }

    /**
     * RGBA_F16 input stays RGBA_F16 on API 26 and up; every other config, such as RGB_565 which
     * has no alpha, maps to ARGB_8888 so transparent corners can be stored.
     */
    private Bitmap.Config getAlphaSafeConfig(Bitmap inBitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(inBitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        } else {
            return Bitmap.Config.ARGB_8888;
        }

    }

    private Bitmap roundedCorners(BitmapPool pool, Bitmap inBitmap, int roundPixelSize) {

        Preconditions.checkArgument(roundPixelSize > 0, "roundingRadius must be greater than 0.");

        Bitmap.Config bitmapConfig = getAlphaSafeConfig(inBitmap);
        // 从缓存或者原Bitmap拿一个cBitmap
        Bitmap toTransform = getAlphaSafeBitmap(pool, inBitmap);

        //从缓存拿一个cBitmap一样宽高的Bitamp r
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), bitmapConfig);

        // Marks the result as having alpha so the cleared corners stay transparent even if the
        // pooled bitmap was last used without alpha.
        result.setHasAlpha(true);

        // 构建一个bitmap 着色器 放入获取cBitmap， 渲染方式都为拉伸
        Shader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //构建一个画笔
        Paint paint = new Paint();
        //将画笔设置为抗锯齿
        paint.setAntiAlias(true);
        //将着色器放入画笔中
        paint.setShader(shader);
        // Same size as toTransform, so the CLAMP shader maps the image one to one, with no
        // stretching.
        RectF rect = new RectF(0.0F, 0.0F, (float) result.getWidth(), (float) result.getHeight());

        BITMAP_DRAWABLE_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            //将透明色填充bitmap
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            //绘制中间大部分位置
            canvas.drawRoundRect(rect, (float) roundPixelSize, (float) roundPixelSize, paint);
            // Each square is radius by radius and uses the same shader, so it fills back the
            // pixels the rounded rectangle cut away; with radius 20 on a 100 by 100 image, a false
            // topRightRounded paints x 80 to 100, y 0 to 20.
            if (!topLeftRounded) {
                // 绘制四个角
                canvas.drawRect(0, 0, roundPixelSize, roundPixelSize, paint);
            }
            if (!topRightRounded) {
                canvas.drawRect(rect.right - roundPixelSize, 0, rect.right, roundPixelSize, paint);
            }
            if (!bottomLeftRounded) {
                canvas.drawRect(0, rect.bottom - roundPixelSize, roundPixelSize, rect.bottom, paint);
            }
            if (!bottomRightRounded) {
                canvas.drawRect(rect.right - roundPixelSize, rect.bottom - roundPixelSize, rect.right, rect.bottom, paint);
            }
            clear(canvas);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }

        // Only a converted copy from getAlphaSafeBitmap goes back to the pool; the input itself is
        // not put there.
        if (!toTransform.equals(inBitmap)) {
            // 释放cBitmap
            pool.put(toTransform);
        }
        return result;

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CornerTransform) {
            CornerTransform other = (CornerTransform) o;
            return roundingRadius == other.roundingRadius
                    && topLeftRounded == other.topLeftRounded
                    && topRightRounded == other.topRightRounded
                    && bottomLeftRounded == other.bottomLeftRounded
                    && bottomRightRounded == other.bottomRightRounded;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds in the four flags, then the radius, then a fixed constant, starting from 17, so
        // equal instances always hash alike.
        int result = Util.hashCode(bottomRightRounded ? 1 : 0, 17);
        result = Util.hashCode(bottomLeftRounded ? 1 : 0, result);
        result = Util.hashCode(topRightRounded ? 1 : 0, result);
        result = Util.hashCode(topLeftRounded ? 1 : 0, result);
        result = Util.hashCode(roundingRadius, result);
        return Util.hashCode(-691364094, result);
    }

    /**
     * The flags feed equals, hashCode and the disk cache key, so changing them on an instance
     * already used in a request changes its cache identity.
     */
    public void setRounded(boolean topLeftRounded, boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        this.topLeftRounded = topLeftRounded;
        this.topRightRounded = topRightRounded;
        this.bottomLeftRounded = bottomLeftRounded;
        this.bottomRightRounded = bottomRightRounded;
    }

    //核心的圆角边框处理部分
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always keeps the input's width and
        // height.
        return this.roundedCorners(pool, toTransform, roundingRadius);
    }

    /**
     * The key is the ID bytes, then the radius as four big-endian bytes, then one 0 or 1 byte per
     * corner in the order top-left, top-right, bottom-left, bottom-right. Radius 8 with only the
     * top corners rounded appends 00 00 00 08 01 01 00 00.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        //然后存入disk cache key中
        messageDigest.update(ID_BYTES);

        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);

        byte topLeftRoundedData = (byte) (topLeftRounded ? 1 : 0);
        byte topRightRoundedData = (byte) (topRightRounded ? 1 : 0);
        byte bottomLeftRoundedData = (byte) (bottomLeftRounded ? 1 : 0);
        byte bottomRightRoundedData = (byte) (bottomRightRounded ? 1 : 0);

        messageDigest.update(new byte[]{topLeftRoundedData, topRightRoundedData, bottomLeftRoundedData, bottomRightRoundedData});
    }

    /**
     * Lock that never blocks: lock and unlock do nothing, both tryLock forms return true at once,
     * and newCondition throws.
     */
    public static final class NoLock implements Lock {
        public void lock() {
        }

        public void lockInterruptibly() {
        }

        public boolean tryLock() {
            return true;
        }

        public boolean tryLock(long time, TimeUnit unit) {
            return true;
        }

        public void unlock() {
        }

        public Condition newCondition() {
            throw new UnsupportedOperationException("Should not be called");
        }
    }
}
