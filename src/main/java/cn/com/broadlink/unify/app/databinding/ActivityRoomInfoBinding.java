/*
 * Binds the activity_room_info layout: a LinearLayout root with a delete button, a BLInputTextView
 * for the room name, a content RecyclerView and three TextViews for the name error and hints.
 * inflate loads the layout and hands it to bind. bind resolves six ids in a fixed order and stops
 * at the first absent one, throwing a NullPointerException that names it. Only a tree containing
 * all six views with the expected types yields a binding, so callers can use every field without
 * null checks.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.uiwidget.BLInputTextView;
import cn.com.broadlink.unify.app.R;

public final class ActivityRoomInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDeleteRoom;

    @NonNull
    public final BLInputTextView itvRoomName;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvErrorRoomname;

    @NonNull
    public final TextView tvRoomDeviceHint;

    @NonNull
    public final TextView tvRoomNameHint;

    private ActivityRoomInfoBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDeleteRoom, @NonNull BLInputTextView itvRoomName,
            @NonNull RecyclerView rvContent, @NonNull TextView tvErrorRoomname,
            @NonNull TextView tvRoomDeviceHint, @NonNull TextView tvRoomNameHint) {
        this.rootView = rootView;
        this.btnDeleteRoom = btnDeleteRoom;
        this.itvRoomName = itvRoomName;
        this.rvContent = rvContent;
        this.tvErrorRoomname = tvErrorRoomname;
        this.tvRoomDeviceHint = tvRoomDeviceHint;
        this.tvRoomNameHint = tvRoomNameHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomInfoBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labeled block. For example, if both
        // rv_content and tv_room_name_hint are missing, the break happens at rv_content first, so
        // only that one is reported.
        int id;
        missingId: {
            id = R.id.btn_delete_room;
            Button btnDeleteRoom = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteRoom == null) {
                break missingId;
            }

            id = R.id.itv_room_name;
            // BLInputTextView comes from the cn.com.broadlink.uiwidget package. The layout must
            // declare itv_room_name as that class or a subclass, or this cast throws.
            BLInputTextView itvRoomName = (BLInputTextView) ViewBindings.findChildViewById(rootView, id);
            if (itvRoomName == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_error_roomname;
            TextView tvErrorRoomname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorRoomname == null) {
                break missingId;
            }

            id = R.id.tv_room_device_hint;
            TextView tvRoomDeviceHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomDeviceHint == null) {
                break missingId;
            }

            id = R.id.tv_room_name_hint;
            TextView tvRoomNameHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNameHint == null) {
                break missingId;
            }

            // All six lookups passed, so every constructor argument is non-null, matching the
            // @NonNull fields.
            return new ActivityRoomInfoBinding((LinearLayout) rootView, btnDeleteRoom, itvRoomName,
                    rvContent, tvErrorRoomname, tvRoomDeviceHint, tvRoomNameHint);
        }
        // The failure path: id still holds the value set just before the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The inflated root has no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. A requested attachment is done by addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
