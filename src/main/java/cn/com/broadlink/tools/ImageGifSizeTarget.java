/*
 * Glide view target that shows a GifDrawable and resizes the ImageView to the GIF's intrinsic
 * aspect ratio, with FIT_XY scaling unless another scale type is passed in. When the view has a
 * width, the height is derived from it; when only the height is known, the width is derived
 * instead. As in the fixed-ratio GIF target, the drawable is tracked so onStart, onStop and
 * clearing start or stop its animation.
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

public class ImageGifSizeTarget extends CustomViewTarget {
    private static final String TAG = ImageGifSizeTarget.class.getSimpleName();
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;
    private Animatable animatable;
    public ImageGifSizeTarget(ImageView view) {
        super(view);
    }

    public ImageGifSizeTarget(ImageView view, ImageView.ScaleType scaleType) {
        super(view);
        this.mScaleType = scaleType;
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
        // Tracked before the early return so lifecycle callbacks reach the animation on both
        // paths.
        animatable = resource;
        int iHeight = resource.getIntrinsicHeight();
        int iWidth = resource.getIntrinsicWidth();
        int w = (((ImageView) view).getWidth());
        int h = (((ImageView) view).getHeight());

        // Falls back when neither size is positive. A size of 0, as before layout, would
        // otherwise pass on to the calculation, and 0 x 0 yields 0 x 0.
        if (h <= 0 && w <= 0) {
            BLLogUtils.e(TAG, "目标ImageView宽度和高度都不确定," + "无法计算适配图片的宽高值.");
            ((ImageView) view).setImageDrawable(resource);
            resource.start();
            return;
        }

        // This holds for every positive w, whatever h is, so a known width always wins and
        // replaces any existing height. A 200 by 100 GIF in a view 300 wide gives 100 / 200 * 300
        // + 0.5 = 150.5, so a height of 150.
        if ((h <= 0 && w > 0) || (h > 0 && w > 0)) {
            h = (int) (iHeight * 1.0f / iWidth * w + 0.5f);
        } else {
            // Reached only when w is 0 or less and h is above 0: the same GIF in a view 150 high
            // gives 150 / 0.5 + 0.5 = 300.5, so a width of 300.
            w = (int) (h / (iHeight * 1.0f / iWidth) + 0.5f);
        }
        // Mutates the view's existing layout params, which must therefore be present.
        ViewGroup.LayoutParams params = ((ImageView) view).getLayoutParams();
        params.width = w;
        params.height = h;
        ((ImageView) view).setLayoutParams(params);
        ((ImageView) view).setScaleType(mScaleType);
        ((ImageView) view).setImageDrawable(resource);
        resource.start();
    }
}
