package cn.com.broadlink.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Re-encodes pictures into a new file of the app's cache folder, in the background; the listener
 * is called on the main thread.
 */
public class TCompress {

    private final int mQuality;

    private final Bitmap.CompressFormat mFormat;

    private final Bitmap.Config mConfig;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private TCompress(Builder builder) {
        mQuality = builder.quality;
        mFormat = builder.format;
        mConfig = builder.config;
    }

    public void compressToFileAsync(final Bitmap bitmap, final OnCompressListener<File> listener) {
        new Thread(() -> deliver(compressToFile(bitmap), listener)).start();
    }

    public void compressToFileAsync(final File file, final OnCompressListener<File> listener) {
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = mConfig;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            deliver(bitmap == null ? null : compressToFile(bitmap), listener);
        }).start();
    }

    private void deliver(final File result, final OnCompressListener<File> listener) {
        mMainHandler.post(() -> listener.onCompressFinish(result != null, result));
    }

    private File compressToFile(Bitmap bitmap) {
        String suffix = mFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File target = new File(BLAppUtils.getApp().getCacheDir(), "compress_" + System.nanoTime() + suffix);
        try (OutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(mFormat, mQuality, out) ? target : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class Builder {

        private int quality = 90;

        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        private Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public Builder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        public TCompress build() {
            return new TCompress(this);
        }
    }
}
