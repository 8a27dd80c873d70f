package cn.com.broadlink.tool.libs.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;

/**
 * Starts Glide loads. Cloud paths such as "/appfront/..." get the service's base URL; local
 * files and full URLs load as given.
 */
public class BLImageLoader {

    private static Object source(String url) {
        if (url == null || url.startsWith("http") || new File(url).exists()) {
            return url;
        }
        return AppServiceFactory.urlCorrect(url);
    }

    public static RequestBuilder<Drawable> load(Context context, String url) {
        return Glide.with(context).load(source(url));
    }

    public static RequestBuilder<Bitmap> loadBitmap(Context context, String url) {
        return Glide.with(context).asBitmap().load(source(url));
    }

    /** The key is kept with the cached image, so the same URL under another key loads anew. */
    public static RequestBuilder<Bitmap> loadBitmap(Context context, String key, String url) {
        return Glide.with(context).asBitmap().load(source(url)).signature(new ObjectKey(String.valueOf(key)));
    }

    public static RequestBuilder<GifDrawable> loadLocalGif(Context context, int resId) {
        return Glide.with(context).asGif().load(resId);
    }

    public static RequestBuilder<GifDrawable> loadLocalGif(Context context, String path) {
        return Glide.with(context).asGif().load(path);
    }
}
