/*
 * Holds typed references to the views of the item_add_device_category_list layout, whose root is a
 * LinearLayout holding two text views and two image views. Callers either call inflate, which
 * creates the view tree and hands it to bind, or pass an existing tree to bind directly. bind
 * looks up each child by id and builds the object only when all four are present. The fields are
 * final and set once in the private constructor, so a binding stays tied to one view tree.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAddDeviceCategoryListBinding {
    private final LinearLayout rootView;

    public final TextView itemDes;

    public final TextView itemTitle;

    public final ImageView ivArrow;

    public final ImageView ivIcon;

    private ItemAddDeviceCategoryListBinding(LinearLayout rootView, TextView itemDes, TextView itemTitle,
                                             ImageView ivArrow, ImageView ivIcon) {
        this.rootView = rootView;
        this.itemDes = itemDes;
        this.itemTitle = itemTitle;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemAddDeviceCategoryListBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so the exception below names the first missing
        // child. For example, if item_des is found but item_title is not, the message names
        // item_title.
        int i = R.id.item_des;
        TextView itemDes = (TextView) ViewBindings.findChildViewById(view, R.id.item_des);
        if (itemDes != null) {
            i = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
            if (itemTitle != null) {
                i = R.id.iv_arrow;
                ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
                if (ivArrow != null) {
                    i = R.id.iv_icon;
                    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
                    if (ivIcon != null) {
                        // The root is cast only after every child is found, so a root that is not
                        // a LinearLayout fails here with ClassCastException.
                        return new ItemAddDeviceCategoryListBinding((LinearLayout) view, itemDes, itemTitle, ivArrow, ivIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAddDeviceCategoryListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAddDeviceCategoryListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup is passed with attachToRoot false so the inflater can build layout params from
        // the parent without attaching. Attaching is left to addView when z is true, and then
        // viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.item_add_device_category_list, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
