/*
 * Binds the item_add_device_category_list_grid layout, a RelativeLayout root with a title text
 * view and an icon image view, to typed fields. inflate creates the tree and passes it to bind.
 * bind can also wrap a tree built elsewhere, and fails with NullPointerException if either child
 * is missing.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAddDeviceCategoryListGridBinding {
    private final RelativeLayout rootView;

    public final TextView itemTitle;

    public final ImageView ivIcon;

    private ItemAddDeviceCategoryListGridBinding(RelativeLayout rootView, TextView itemTitle, ImageView ivIcon) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemAddDeviceCategoryListGridBinding bind(@NonNull View view) {
        // The id in i is updated before each lookup, so if item_title is present but iv_icon is
        // absent, the message names iv_icon.
        int i = R.id.item_title;
        TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
        if (itemTitle != null) {
            i = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
            if (ivIcon != null) {
                return new ItemAddDeviceCategoryListGridBinding((RelativeLayout) view, itemTitle, ivIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAddDeviceCategoryListGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form inflates with no parent, so the root gets no layout params from a container
        // and is not attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAddDeviceCategoryListGridBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.item_add_device_category_list_grid, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
