/*
 * Compresses a picture, read from a file or given as a bitmap, into a new temporary file on a
 * worker thread and reports the outcome on the main thread. The Builder collects quality, format
 * and bitmap config. Each compressToFileAsync call starts its own thread, which runs compress and
 * then hands the file (or null) to finish, which posts it through the main-looper handler. The
 * settings are final fields, so calls can run side by side.
 */
package cn.com.broadlink.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Compresses pictures into new files (in the temporary folder) with the format, quality and
 * bitmap config it was built with, off the main thread.
 */
public class TCompress {

    private final int mQuality;

    private final Bitmap.CompressFormat mFormat;

    private final Bitmap.Config mConfig;

    /**
     * Bound to the main looper, so every listener runs on the main thread whichever worker
     * finished.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private TCompress(Builder builder) {
        mQuality = builder.quality;
        mFormat = builder.format;
        mConfig = builder.config;
    }

    public void compressToFileAsync(final File file, final OnCompressListener<File> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The decoder is asked for the built config. decodeFile gives null when the file
                // cannot be decoded, and compress turns that into a failure.
                options.inPreferredConfig = mConfig;
                finish(listener, compress(BitmapFactory.decodeFile(file.getPath(), options)));
            }
        }).start();
    }

    public void compressToFileAsync(final Bitmap bitmap, final OnCompressListener<File> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                finish(listener, compress(bitmap));
            }
        }).start();
    }

    /** The compressed file, or null when the picture cannot be read or written. */
    private File compress(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            // Only PNG gets ".png"; every other format gets ".jpg".
            String suffix = mFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            // createTempFile picks a unique name in the system temporary folder, so calls running
            // at once never write to the same file.
            File out = File.createTempFile("compress_", suffix);
            FileOutputStream stream = new FileOutputStream(out);
            boolean done = bitmap.compress(mFormat, mQuality, stream);
            stream.close();
            return done ? out : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void finish(final OnCompressListener<File> listener, final File result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Success is derived only from whether a file came back.
                listener.onCompressFinish(result != null, result);
            }
        });
    }

    /**
     * Settings of a TCompress: quality 0 to 100, output format and bitmap config.
     */
    public static class Builder {

        /**
         * These defaults apply when a setter is not called: quality 100, JPEG, ARGB_8888.
         */
        private int quality = 100;

        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        private Bitmap.Config config = Bitmap.Config.ARGB_8888;

        public Builder setQuality(int quality) {
            // The quality is passed straight to Bitmap.compress, which ignores it for lossless
            // PNG.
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
