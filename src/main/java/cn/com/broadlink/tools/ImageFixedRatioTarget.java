/*
 * Glide view target that shows a bitmap in an ImageView with CENTER_CROP scaling. It resizes the
 * view so its height is the view's current width divided by a fixed width-to-height ratio. Loading
 * and failure show the placeholder or error drawable, or nothing when it is null, and clearing
 * empties the view.
 */
package cn.com.broadlink.tools;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.bumptech.glide.request.target.CustomViewTarget;

public class ImageFixedRatioTarget extends CustomViewTarget {
    private static final String TAG = ImageFixedRatioTarget.class.getSimpleName();
    private final ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private float mWHRatio;

    public ImageFixedRatioTarget(ImageView view, float WHRatio) {
        super(view);
        this.mWHRatio = WHRatio;
    }

    private ImageFixedRatioTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ((ImageView) view).setImageDrawable(null);
        if(errorDrawable != null) {
            ((ImageView) view).setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        ((ImageView) view).setImageDrawable(null);
    }

    @Override
    public void onResourceLoading(Drawable placeholder) {
        ((ImageView) view).setImageDrawable(null);
        if(placeholder != null) {
            ((ImageView) view).setImageDrawable(placeholder);
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The resource must be a Bitmap, since the cast throws otherwise.
        onResourceReady((Bitmap)resource, transition);
    }

    public void onResourceReady(Bitmap resource, Transition transition) {
        int w = (((ImageView) view).getWidth());
        // A width of 0 or less, as before layout, shows the bitmap but leaves the layout and scale
        // type unchanged.
        if (w <= 0) {
            BLLogUtils.e(TAG, "目标ImageView宽度不确定," + "无法计算适配图片的宽高值.");
            ((ImageView) view).setImageBitmap(resource);
            return;
        }
        // Adding 0.5 before truncating rounds half up: width 301 with ratio 1.5 gives 200.67 +
        // 0.5, so height 201.
        int h = (int) ((w / mWHRatio) + 0.5f);
        ViewGroup.LayoutParams params = ((ImageView) view).getLayoutParams();
        params.width = w;
        params.height = h;
        ((ImageView) view).setLayoutParams(params);
        ((ImageView) view).setScaleType(mScaleType);
        ((ImageView) view).setImageBitmap(resource);
    }
}
