/*
 * Binds the activity_room_order_edit layout: a LinearLayout root with a DragSortListView for the
 * rooms and a hint TextView. Both inflate methods end in bind. bind resolves lv_room, then
 * tv_hint, and returns only when both exist. A missing view raises a NullPointerException carrying
 * that id's resource name.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

import com.mobeta.android.dslv.DragSortListView;

public final class ActivityRoomOrderEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DragSortListView lvRoom;

    @NonNull
    public final TextView tvHint;

    private ActivityRoomOrderEditBinding(@NonNull LinearLayout rootView,
            @NonNull DragSortListView lvRoom, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.lvRoom = lvRoom;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomOrderEditBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. Its value when the block is left is the id reported in the
        // exception.
        int id;
        missingId: {
            id = R.id.lv_room;
            // DragSortListView comes from the com.mobeta.android.dslv library. The layout must
            // declare lv_room as that class, or the cast throws.
            DragSortListView lvRoom = (DragSortListView) ViewBindings.findChildViewById(rootView, id);
            if (lvRoom == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // Reached only with both children found. The root is cast to LinearLayout to match the
            // stored field.
            return new ActivityRoomOrderEditBinding((LinearLayout) rootView, lvRoom, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRoomOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomOrderEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params only. An attach request goes through addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_order_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
