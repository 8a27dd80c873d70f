/*
 * Builds QR-code bitmaps and reads codes back out of bitmaps using ZXing. qrCodeBitmap encodes a
 * string into a black-and-white pixel grid of the requested size. It can then pass that grid to
 * addLogo, which draws a logo in the middle at one fifth of the code's width. scanningImage runs
 * the reverse path: bitmap pixels, then a luminance source, then a hybrid binarizer, then
 * MultiFormatReader. It returns null whenever no code can be decoded.
 */
package cn.com.broadlink.unify.app.main.activity.scans.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class BLQrCodeUtils {

    /**
     * 添加 logo 照片到二维码中
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth  = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth  = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        // A zero-sized code yields null, whereas a missing or zero-sized logo returns the code
        // unchanged.
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }

        // Worked example: a 200 px code and a 100 px logo give scale 40/100 = 0.4. Only width is
        // used, so the height is scaled by the same factor and the logo's aspect ratio is kept.
        float scaleWidth = (qrBitmapWidth * 1f / 5) / logoBitmapWidth; // logo 宽度占二维码的 (1/5)
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the code's centre keeps that point fixed. The logo, drawn centred in
            // unscaled coordinates, therefore stays centred: in the example it spans 50 to 150
            // before scaling and 80 to 120 after, which is 40 px.
            canvas.scale(scaleWidth, scaleWidth, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null rather than a half-drawn bitmap.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

    /**
     * 二维码生成方法 (可添加logo，可指定大小)
     * @param width 宽
     * @param height 高
     * @param logoBitmap 添加 logo
     */
    public static Bitmap qrCodeBitmap(String data, int width, int height, Bitmap logoBitmap) {
        // Sizes of zero or below fall back to 200 px.
        width = width>0 ? width : 200;
        height = height>0 ? height : 200;
        Bitmap mBitmap = null;
        try {
            // Null or empty data skips encoding, so the method returns null.
            if (data != null && !"".equals(data)) {
                // 配置参数
                Map<EncodeHintType, Object> hints = new HashMap<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                //容错级别
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // 图像数据转换，使用了矩阵转换
                BitMatrix bitMatrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hints);
                int[] pixels = new int[width * height];
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                // 两个for循环是图片横列扫描的结果
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Row-major index: at width 200, module (x=3, y=2) lands at 2*200+3 =
                            // 403. Set modules become opaque black, and all others opaque white.
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }

                    }
                }

                // 生成二维码图片的格式，使用ARGB_8888
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

                if (logoBitmap != null) {
                    // addLogo may return null, so callers must handle null even when the data was
                    // valid.
                    mBitmap = addLogo(mBitmap, logoBitmap);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * 识别图片二维码
     */
    public static Result scanningImage(Bitmap bitmap) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // UTF-8 decoding hint, matching the character set used when encoding.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码

        if (bitmap == null) {
            return null;
        }
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();
        int[] pixels = new int[picWidth * picHeight];

        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Converts the ARGB pixels to luminance, and HybridBinarizer thresholds them locally
        // before decoding.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        // MultiFormatReader tries every format it supports, so the result is not limited to QR
        // codes.
        Reader reader = new MultiFormatReader();
        try {
            return reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            // Each decode failure is logged and falls through to return null.
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

}
