/*
 * Binds the item_scene_list_edit layout, a FrameLayout root holding four images and a name text,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind finds each child
 * by ID in turn and builds the binding only when all five exist; the first missing one ends the
 * search and is reported by name in a NullPointerException.
 */
package cn.com.broadlink.unify.app.databinding;

import cn.com.broadlink.unify.app.R;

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

public final class ItemSceneListEditBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemSceneListEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
            @NonNull ImageView ivDrag, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivDrag = ivDrag;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneListEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneListEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only. Attachment is done by hand below, so
        // the returned binding wraps the item root.
        View root = inflater.inflate(R.layout.item_scene_list_edit, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneListEditBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Lookups run iv_delete, iv_drag, iv_edit, iv_icon, tv_name. If iv_drag is absent, id is
        // left as R.id.iv_drag and the last three are not searched.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a layout whose outer element is another type throws
            // ClassCastException here.
            return new ItemSceneListEditBinding((FrameLayout) rootView, ivDelete, ivDrag, ivEdit,
                    ivIcon, tvName);
        }
        // The thrown message carries the resource name of id, which is the first view found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
