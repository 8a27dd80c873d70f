/*
 * Binds the item_scene_select_type layout, a RelativeLayout root with two images and a text, to
 * typed fields. inflate produces the tree and bind fills the fields. bind looks up imgArrow,
 * imgSceneType and name_scene_type by ID and stops with a NullPointerException at the first one
 * that is absent. The itemView field is the root itself, so it and rootView refer to the same
 * object.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSceneSelectTypeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgSceneType;

    /**
     * Same object as rootView; bind sets it from the root, not from a lookup.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final TextView nameSceneType;

    private ItemSceneSelectTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
            @NonNull ImageView imgSceneType, @NonNull RelativeLayout itemView,
            @NonNull TextView nameSceneType) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.imgSceneType = imgSceneType;
        this.itemView = itemView;
        this.nameSceneType = nameSceneType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches there, so the item root
        // reaches bind. addView below handles attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_scene_select_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneSelectTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // If imgArrow is present but imgSceneType is not, id holds R.id.imgSceneType when the
        // block is left and the text lookup never runs.
        missingId: {
            id = R.id.imgArrow;
            ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgSceneType;
            ImageView imgSceneType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSceneType == null) {
                break missingId;
            }

            // The root is taken as itemView directly, with no ID lookup and no null check, and id
            // is not reassigned here. A root that is not a RelativeLayout throws
            // ClassCastException at this cast.
            RelativeLayout itemView = (RelativeLayout) rootView;

            id = R.id.name_scene_type;
            TextView nameSceneType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameSceneType == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as itemView.
            return new ItemSceneSelectTypeBinding((RelativeLayout) rootView, imgArrow, imgSceneType,
                    itemView, nameSceneType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
