/*
 * Binds the one-key control float layout, whose RelativeLayout root must contain a RecyclerView
 * with ID rv_room_control. inflate builds the tree, and bind checks that single child before any
 * instance exists.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class OneKeyControlFloatLayoutBinding {
    private final RelativeLayout rootView;

    public final RecyclerView rvRoomControl;

    private OneKeyControlFloatLayoutBinding(RelativeLayout rootView, RecyclerView rvRoomControl) {
        this.rootView = rootView;
        this.rvRoomControl = rvRoomControl;
    }

    /**
     * With only one required child there is no running id variable. The lookup result alone
     * decides between returning a binding and throwing, and the exception always names
     * rv_room_control.
     */
    public static OneKeyControlFloatLayoutBinding bind(@NonNull View view) {
        RecyclerView rvRoomControl = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_room_control);
        if (rvRoomControl != null)
            return new OneKeyControlFloatLayoutBinding((RelativeLayout)view, rvRoomControl);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_room_control)));
    }

    @NonNull
    public static OneKeyControlFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        // The same object getRoot returns, typed here as RelativeLayout.
        return this.rootView;
    }

    @NonNull
    public static OneKeyControlFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here; it is used only for layout params, since attachment is always
        // false.
        View view = inflater.inflate(R.layout.one_key_control_float_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
