/*
 * Binds the item_home_device_group layout: a FrameLayout root with an ImageView, ivDrag, and a
 * TextView, tvGroupName. inflate creates the layout and passes the root to bind. bind looks the
 * two children up in order and either builds the binding or throws a NullPointerException naming
 * the first one missing.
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

public final class ItemHomeDeviceGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final TextView tvGroupName;

    private ItemHomeDeviceGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDrag,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.ivDrag = ivDrag;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root, not parent, comes back for bind. Attaching is
        // done afterwards, and a null parent then throws at addView.
        View root = inflater.inflate(R.layout.item_home_device_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDeviceGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // If iv_drag is found and tv_group_name is not, id is R.id.tv_group_name at the break, and
        // the message names tv_group_name.
        missingId: {
            id = R.id.iv_drag;
            ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_drag);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
            if (tvGroupName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ItemHomeDeviceGroupBinding((FrameLayout) rootView, ivDrag, tvGroupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
