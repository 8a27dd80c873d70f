/*
 * Binds one device row: a root RelativeLayout holding an icon, a device name and a divider. Views
 * are looked up once in bind and kept in final fields, so a list adapter can set them directly on
 * each reuse. Rows are either inflated here and passed to bind, or bound from an existing view.
 * Any absent child ends binding with a NullPointerException whose message carries that child's
 * resource name.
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

public final class ItemRoomDeviceListBinding {
    /**
     * Set only from bind's cast of the given view; a root that is not a RelativeLayout throws
     * there before any field is assigned.
     */
    private final RelativeLayout rootView;
    public final ImageView ivDeviceIcon;
    public final TextView tvDeviceName;
    public final View viewDivide;

    private ItemRoomDeviceListBinding(RelativeLayout rootView, ImageView ivDeviceIcon, TextView tvDeviceName,
            View viewDivide) {
        this.rootView = rootView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.tvDeviceName = tvDeviceName;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the inflater has no container from which to build layout
     * parameters for the row, and the row stays detached.
     */
    public static ItemRoomDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRoomDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRoomDeviceListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, name, divider; a null result breaks out at once, so later
        // children are not searched and only the first gap is reported.
        missingId: {
            id = R.id.iv_device_icon;
            ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            return new ItemRoomDeviceListBinding((RelativeLayout) rootView, ivDeviceIcon, tvDeviceName, viewDivide);
        }
        // getResourceName turns the integer in id back into its package:type/entry text for the
        // message; the exception type is NullPointerException even though this is a layout
        // mismatch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
