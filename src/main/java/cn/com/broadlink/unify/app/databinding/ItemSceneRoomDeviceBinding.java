/*
 * Binds the item_scene_room_device layout, whose root is a RelativeLayout, to six typed child
 * fields: two images, a content container and three texts. inflate turns the layout into views and
 * passes the root to bind. bind looks each child up by ID in order and creates the binding only
 * when all six are found. A missing child stops the search and raises a NullPointerException
 * naming that ID, so callers never get a binding with an empty field.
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

public final class ItemSceneRoomDeviceBinding implements ViewBinding {

    /**
     * The root container, exposed through getRoot with its RelativeLayout type so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoom;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reached only from bind, so each argument has already been null-checked.
     */
    private ItemSceneRoomDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivSelect, @NonNull RelativeLayout rlContent,
            @NonNull TextView tvName, @NonNull TextView tvRoom, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.rlContent = rlContent;
        this.tvName = tvName;
        this.tvRoom = tvRoom;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSceneRoomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the item is built on its own for the caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSceneRoomDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false yields the item view, not the parent, and
        // bind needs the item view. Attaching follows separately.
        View root = inflater.inflate(R.layout.item_scene_room_device, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSceneRoomDeviceBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The search order is iv_icon, iv_select, rl_content, tv_name, tv_room, tv_status. With
        // tv_room absent, id stops at R.id.tv_room and tv_status is never looked up.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemSceneRoomDeviceBinding((RelativeLayout) rootView, ivIcon, ivSelect,
                    rlContent, tvName, tvRoom, tvStatus);
        }
        // Reports the first missing view by resource name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
