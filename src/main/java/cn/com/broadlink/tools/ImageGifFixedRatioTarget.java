/*
 * Glide view target for GifDrawable resources that sizes the ImageView like the fixed-ratio bitmap
 * target. The height is the view width divided by the ratio, rounded half up, with CENTER_CROP
 * scaling. The shown drawable is kept as animatable, so onStart and onStop resume and pause the
 * animation and clearing stops it. Loading and failure drop that reference before showing a
 * placeholder or error drawable.
 */
package cn.com.broadlink.tools;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.bumptech.glide.request.target.CustomViewTarget;

public class ImageGifFixedRatioTarget extends CustomViewTarget {
    private static final String TAG = ImageGifFixedRatioTarget.class.getSimpleName();
    private final ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private float mWHRatio;
    /**
     * The GIF currently shown, or null; set only in onResourceReady.
     */
    private Animatable animatable;

    public ImageGifFixedRatioTarget(ImageView view, float WHRatio) {
        super(view);
        this.mWHRatio = WHRatio;
    }

    private ImageGifFixedRatioTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ((ImageView) view).setImageDrawable(null);
        animatable = null;
        if(errorDrawable != null) {
            ((ImageView) view).setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        // Stops the animation before the view lets go of the drawable, so it does not keep running
        // after clearing.
        if (animatable != null) {
            animatable.stop();
            animatable = null;
        }
        ((ImageView) view).setImageDrawable(null);
    }

    @Override
    public void onResourceLoading(Drawable placeholder) {
        ((ImageView) view).setImageDrawable(null);
        animatable = null;
        if(placeholder != null) {
            ((ImageView) view).setImageDrawable(placeholder);
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Resources must be GifDrawable, or the cast throws.
        onResourceReady((GifDrawable) resource, transition);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public void onResourceReady(GifDrawable resource, Transition transition) {
        // Stored before the width check so the lifecycle callbacks control the animation on both
        // paths.
        animatable = resource;
        int w = (((ImageView) view).getWidth());
        // With no usable width the GIF is still shown and started, but the layout is left as it
        // is.
        if (w <= 0) {
            BLLogUtils.e(TAG, "目标ImageView宽度不确定," + "无法计算适配图片的宽高值.");
            ((ImageView) view).setImageDrawable(resource);
            resource.start();
            return;
        }
        // Width 600 with ratio 1.25 gives 480 + 0.5, which truncates to a height of 480.
        int h = (int) ((w / mWHRatio) + 0.5f);
        ViewGroup.LayoutParams params = ((ImageView) view).getLayoutParams();
        params.width = w;
        params.height = h;
        ((ImageView) view).setLayoutParams(params);
        ((ImageView) view).setScaleType(mScaleType);
        ((ImageView) view).setImageDrawable(resource);
        resource.start();
    }
}
