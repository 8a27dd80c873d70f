/*
 * Glide view target that shows a bitmap and resizes the ImageView to the bitmap's aspect ratio,
 * with FIT_XY scaling unless another scale type is given. A positive view width is kept and the
 * height is derived from it; a view known only by its height gets a derived width instead.
 * Placeholder and error drawables replace any current image.
 */
package cn.com.broadlink.tools;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;

import com.bumptech.glide.request.target.CustomViewTarget;

public class ImageSizeTarget extends CustomViewTarget {
    private static final String TAG = ImageSizeTarget.class.getSimpleName();
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;
    public ImageSizeTarget(ImageView view) {
        super(view);
    }

    public ImageSizeTarget(ImageView view, ImageView.ScaleType scaleType) {
        super(view);
        this.mScaleType = scaleType;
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
        // Expects a Bitmap resource; any other type makes the cast throw.
        onResourceReady((Bitmap)resource, transition);
    }

    public void onResourceReady(Bitmap resource, Transition transition) {
        int iHeight = resource.getHeight();
        int iWidth = resource.getWidth();
        int w = (((ImageView) view).getWidth());
        int h = (((ImageView) view).getHeight());

        // Both 0 or less, as before layout, skips sizing.
        if (h <= 0 && w <= 0) {
            BLLogUtils.e(TAG, "目标ImageView宽度和高度都不确定," + "无法计算适配图片的宽高值.");
            ((ImageView) view).setImageBitmap(resource);
            return;
        }

        // True for every positive w, so width takes priority. A 400 by 300 bitmap in a view 200
        // wide gives 300 / 400 * 200 + 0.5 = 150.5, so a height of 150.
        if ((h <= 0 && w > 0) || (h > 0 && w > 0)) {
            h = (int) (iHeight * 1.0f / iWidth * w + 0.5f);
        } else {
            // Only h is positive here: the same bitmap at height 150 gives 150 / 0.75 + 0.5 =
            // 200.5, so a width of 200.
            w = (int) (h / (iHeight * 1.0f / iWidth) + 0.5f);
        }
        ViewGroup.LayoutParams params = ((ImageView) view).getLayoutParams();
        params.width = w;
        params.height = h;
        ((ImageView) view).setLayoutParams(params);
        ((ImageView) view).setScaleType(mScaleType);
        ((ImageView) view).setImageBitmap(resource);
    }
}
