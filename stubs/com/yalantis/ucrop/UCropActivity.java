/*
 * Stand-in for uCrop's crop screen (Maven Central serves only uCrop 2.2.0, built on the old
 * support library, which is not served). It shows no editor: it applies the crop that the screen
 * opens with, the largest centred area of the asked aspect ratio, scales it down to the asked
 * maximum size, writes it to the output URI and returns RESULT_OK.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop.sample.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(EXTRA_PREFIX + "OutputUri");
        try {
            crop(intent, output);
            // Only the output URI is returned, while uCrop's own screen also returns the crop's
            // aspect ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PREFIX + "OutputUri", output));
        } catch (IOException | RuntimeException e) {
            Log.e("UCropActivity", "crop failed", e);
            // A failed crop gives RESULT_CANCELED here, where uCrop's screen returns its own error
            // result code with the error attached.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Intent intent, Uri output) throws IOException {
        Uri input = intent.getParcelableExtra(EXTRA_PREFIX + "InputUri");
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("not an image: " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = intent.getFloatExtra(EXTRA_PREFIX + "AspectRatioX", 0);
        float ratioY = intent.getFloatExtra(EXTRA_PREFIX + "AspectRatioY", 0);
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);

        int maxX = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeX", 0);
        int maxY = intent.getIntExtra(EXTRA_PREFIX + "MaxSizeY", 0);
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            float scale = Math.min((float) maxX / width, (float) maxY / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }

        String format = intent.getStringExtra(EXTRA_PREFIX + "CompressionFormatName");
        Bitmap.CompressFormat compressFormat = format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // Quality is fixed at 90, and any quality the intent asks for is ignored; uCrop reads
            // it, with 90 as its default.
            cropped.compress(compressFormat, 90, out);
        }
    }
}
