/*
 * Wraps one room entry whose layout shows the room name, a device-count label and a divider under
 * a RelativeLayout root. bind does the lookups once and fixes them in public final fields; inflate
 * builds the layout first and then delegates to bind. A row without any of the three ids cannot be
 * bound, and the failure names the first missing id.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemRoomManagementListBinding {
    private final RelativeLayout rootView;
    /**
     * Both labels are plain TextViews; the code gives the count no numeric type, so callers must
     * format it to text themselves.
     */
    public final TextView tvRoomDeviceCount;
    public final TextView tvRoomName;
    public final View viewDivide;

    private ItemRoomManagementListBinding(RelativeLayout rootView, TextView tvRoomDeviceCount, TextView tvRoomName,
            View viewDivide) {
        this.rootView = rootView;
        this.tvRoomDeviceCount = tvRoomDeviceCount;
        this.tvRoomName = tvRoomName;
        this.viewDivide = viewDivide;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRoomManagementListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is applied through addView after inflation rather than by the inflater, so
     * the return value is always this row's binding; true with a null parent throws on addView.
     */
    public static ItemRoomManagementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_management_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRoomManagementListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one exit for every missing view: a break skips the return and
        // falls through to the error path, with id holding the id that failed.
        missingId: {
            id = R.id.tv_room_device_count;
            TextView tvRoomDeviceCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomDeviceCount == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.view_divide;
            View viewDivide = ViewBindings.findChildViewById(rootView, id);
            if (viewDivide == null) {
                break missingId;
            }

            return new ItemRoomManagementListBinding((RelativeLayout) rootView, tvRoomDeviceCount, tvRoomName, viewDivide);
        }
        // Reached only by a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
