/*
 * Binds a room item layout whose LinearLayout root doubles as itemLayout and which must contain a
 * TextView with ID room_name. Inflation feeds into bind, and bind is the only path to the private
 * constructor.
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

import cn.com.broadlink.unify.app.R;

public final class OneKeyControlRoomItemLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind takes it from the root by cast rather than
     * by searching.
     */
    public final LinearLayout itemLayout;

    public final TextView roomName;

    private OneKeyControlRoomItemLayoutBinding(LinearLayout rootView, LinearLayout itemLayout, TextView roomName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.roomName = roomName;
    }

    public static OneKeyControlRoomItemLayoutBinding bind(@NonNull View view) {
        // No lookup is made for itemLayout, so it cannot be missing. Apart from a root that is not
        // a LinearLayout, the only failure is an absent room_name.
        LinearLayout itemLayout = (LinearLayout)view;
        TextView roomName = (TextView)ViewBindings.findChildViewById(view, R.id.room_name);
        if (roomName != null)
            return new OneKeyControlRoomItemLayoutBinding((LinearLayout)view, itemLayout, roomName);
        // Always names room_name, the only child this bind searches for.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.room_name)));
    }

    @NonNull
    public static OneKeyControlRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static OneKeyControlRoomItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.one_key_control_room_item_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
