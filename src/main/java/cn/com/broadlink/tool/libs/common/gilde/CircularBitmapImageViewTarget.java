/*
 * Glide target that shows each loaded bitmap as a circle in the given ImageView, and on a failed
 * load can swap in a fixed error image. Glide passes the decoded bitmap to setResource.
 * onLoadFailed first runs the base class's failure handling and then may override it.
 */
package cn.com.broadlink.tool.libs.common.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class CircularBitmapImageViewTarget extends BitmapImageViewTarget {

    private Context context;

    private ImageView imageView;

    /**
     * Stays 0 when the two-argument constructor is used, which turns off the fallback image in
     * onLoadFailed.
     */
    private int errorId;

    public CircularBitmapImageViewTarget(Context context, ImageView view, int errorResId) {
        super(view);
        this.context = context;
        this.imageView = view;
        this.errorId = errorResId;
    }
    
    public CircularBitmapImageViewTarget(Context context, ImageView view) {
        super(view);
        this.context = context;
        this.imageView = view;
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (errorId != 0) {
            // Runs after super, so this resource replaces any error drawable the base class has
            // just set.
            imageView.setImageResource(errorId);
        }
    }

    @Override
    public void setResource(final Bitmap resource) {
        // With a null context nothing is set, so the view keeps whatever it showed before.
        if (context != null) {
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            // Make the drawable circular: the corner radius becomes half the smaller side.
            roundedDrawable.setCircular(true);
            imageView.setImageDrawable(roundedDrawable);
        }
    }
}
