package cn.com.broadlink.tool.libs.common.gilde;

import L.d_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.b_2;

/**
 * Sets a circular bitmap on the view and, if an error resource was given, shows it when the load
 * fails.
 */
public class CircularBitmapImageViewTarget extends b_2 {

    private Context context;

    private ImageView imageView;

    /**
     * 0 means no error image; the two-argument constructor leaves it at 0.
     */
    private int errorId;

    public CircularBitmapImageViewTarget(Context context, ImageView view, int errorResId) {
        super(view, 0);
        this.context = context;
        this.imageView = view;
        this.errorId = errorResId;
    }
    
    public CircularBitmapImageViewTarget(Context context, ImageView view) {
        super(view, 0);
        this.context = context;
        this.imageView = view;
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (errorId != 0) {
            imageView.setImageResource(errorId);
        }
    }

    /**
     * With a null context nothing is set, so the view keeps whatever it showed before.
     */
    @Override
    public void setResource(final Bitmap resource) {
        if (context != null) {
            d_2 roundedDrawable = new d_2(context.getResources(), resource);
            // Make the drawable circular
            roundedDrawable.k = true;
            roundedDrawable.j = true;
            // Integer halving of the smaller of the two values, e.g. 120 and 80 give 40.
            roundedDrawable.g = Math.min(roundedDrawable.m, roundedDrawable.l) / 2;
            roundedDrawable.d.setShader(roundedDrawable.e);
            roundedDrawable.invalidateSelf();
            // The drawable is fully configured before it reaches the view.
            imageView.setImageDrawable(roundedDrawable);
        }
    }
}
