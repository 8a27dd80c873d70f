/*
 * Binds a category tile whose LinearLayout root is both the row and the clickable item view, plus
 * one icon found by id. inflate builds the layout and delegates to bind. bind casts the root once
 * and looks up only the icon. A layout without iv_icon fails with an exception naming that id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemSceneCategoryItemBinding {
    private final LinearLayout rootView;
    /**
     * Holds the same object as rootView, so changes made through itemView also affect what getRoot
     * returns.
     */
    public final LinearLayout itemView;
    public final ImageView ivIcon;

    private ItemSceneCategoryItemBinding(LinearLayout rootView, LinearLayout itemView, ImageView ivIcon) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSceneCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the row through addView after inflation and needs a non-null
     * parent; false leaves attaching to the caller, such as a list adapter.
     */
    public static ItemSceneCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scene_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSceneCategoryItemBinding bind(@NonNull View rootView) {
        // The root layout doubles as the item view
        LinearLayout view = (LinearLayout) rootView;

        // The root cast runs before the labelled block, so a root of another type throws
        // ClassCastException before any child lookup and before the missing-view message can be
        // built.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Both the root and item arguments are the same view; only ivIcon comes from a lookup.
            return new ItemSceneCategoryItemBinding((LinearLayout) rootView, view, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
