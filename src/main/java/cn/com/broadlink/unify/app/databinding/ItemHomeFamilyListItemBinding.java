/*
 * Binds the item_home_family_list_item layout: a FrameLayout root with two ImageViews and a
 * TextView. inflate creates the layout and passes the root to bind. bind looks the three children
 * up in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemHomeFamilyListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFamilyIcon;

    @NonNull
    public final ImageView ivFamilySelected;

    @NonNull
    public final TextView tvFamilyName;

    private ItemHomeFamilyListItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivFamilyIcon, @NonNull ImageView ivFamilySelected,
            @NonNull TextView tvFamilyName) {
        this.rootView = rootView;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivFamilySelected = ivFamilySelected;
        this.tvFamilyName = tvFamilyName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFamilyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout parameters apply and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFamilyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root, not parent, is what bind gets. Attaching is
        // done by hand afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_family_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFamilyListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // If iv_family_icon is found but iv_family_selected is not, id is R.id.iv_family_selected
        // at the break, and tv_family_name is never looked up.
        missingId: {
            id = R.id.iv_family_icon;
            ImageView ivFamilyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_family_icon);
            if (ivFamilyIcon == null) {
                break missingId;
            }

            id = R.id.iv_family_selected;
            ImageView ivFamilySelected = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_family_selected);
            if (ivFamilySelected == null) {
                break missingId;
            }

            id = R.id.tv_family_name;
            TextView tvFamilyName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_family_name);
            if (tvFamilyName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, after all lookups have
            // succeeded.
            return new ItemHomeFamilyListItemBinding((FrameLayout) rootView, ivFamilyIcon,
                    ivFamilySelected, tvFamilyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
