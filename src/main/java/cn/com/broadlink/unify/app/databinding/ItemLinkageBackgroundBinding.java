/*
 * Wraps one inflated item_linkage_background layout: a LinearLayout root holding one required
 * ImageView. inflate builds the view and bind checks that the child is there before returning a
 * binding.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.broadlink.unify.app.R;

public final class ItemLinkageBackgroundBinding {
    private final LinearLayout rootView;

    public final ImageView iv;

    private ItemLinkageBackgroundBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.iv = imageView;
    }

    /**
     * With only one required child no index is tracked. A missing child produces an exception
     * naming its id directly, and a root that is not a LinearLayout fails at the cast with
     * ClassCastException.
     */
    public static ItemLinkageBackgroundBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            return new ItemLinkageBackgroundBinding((LinearLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv)));
    }

    /**
     * The parent is null, so layout params on the root are dropped until a parent supplies them.
     */
    public static ItemLinkageBackgroundBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When the flag is true the item is added to the parent after inflation, which requires a
     * non-null parent.
     */
    public static ItemLinkageBackgroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_linkage_background, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root from getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
