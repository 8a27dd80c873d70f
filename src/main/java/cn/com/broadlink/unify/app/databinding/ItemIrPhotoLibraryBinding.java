/*
 * Wraps one inflated item_ir_photo_library layout: a FrameLayout root holding the single ImageView
 * ivPhoto. inflate builds the view, and bind confirms the child exists before a binding is
 * returned.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.broadlink.unify.app.R;

public final class ItemIrPhotoLibraryBinding {
    private final FrameLayout rootView;

    public final ImageView ivPhoto;

    private ItemIrPhotoLibraryBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.ivPhoto = imageView;
    }

    /**
     * With only one required child there is no index to track, so the exception names iv_photo
     * directly. The cast on the return line throws ClassCastException if the root is not a
     * FrameLayout.
     */
    public static ItemIrPhotoLibraryBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
        if (imageView != null) {
            return new ItemIrPhotoLibraryBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_photo)));
    }

    /**
     * The parent is null, so root layout params from the XML are dropped until the item is placed
     * in a parent.
     */
    public static ItemIrPhotoLibraryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When the flag is true the item is added to the parent after inflation, so the parent must be
     * non-null.
     */
    public static ItemIrPhotoLibraryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_ir_photo_library, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }
}
