/*
 * Loads a photo's url into an ImageView for the image viewer, with memory caching skipped, no
 * animation, and the view's current drawable passed as the placeholder.
 */
package cn.com.broadlink.unify.ui.widget.imageviewer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.tool.libs.common.tools.BLImageLoader;

import app.viewer.data.ImageViewLoader;
import app.viewer.data.ImageSource;
import app.viewer.data.PhotoData;

public class DefaultImageLoader implements ImageViewLoader {
    @Override
    public void load(final ImageView imageView, ImageSource source, RecyclerView.ViewHolder holder) {
        // The cast assumes every source is a PhotoData, so any other ImageSource type throws
        // ClassCastException; the holder argument is not used.
        BLImageLoader.load(imageView.getContext(), ((PhotoData) source).url)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .skipMemoryCache(true)
                .placeholder(imageView.getDrawable())
                .dontAnimate()
                .into(imageView);
    }
}
