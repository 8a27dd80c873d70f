/*
 * Binds the item_gateway_list layout: a RelativeLayout root, two ImageViews, three TextViews, and
 * itemLayout, which is the root itself. inflate builds the layout and passes the root to bind.
 * bind finds the five children by id in order, stops at the first missing one and throws a
 * NullPointerException naming it; only otherwise does it call the private constructor.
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
import androidx.viewbinding.ViewBinding;

import cn.com.broadlink.unify.app.R;

public final class ItemGatewayListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView devIcon;

    @NonNull
    public final TextView devName;

    /**
     * The same object as rootView, exposed under a second name. bind sets it from the root, not
     * from a lookup.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvOnlineState;

    @NonNull
    public final TextView tvRoom;

    private ItemGatewayListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView devIcon, @NonNull TextView devName,
            @NonNull RelativeLayout itemLayout, @NonNull ImageView ivSelect,
            @NonNull TextView tvOnlineState, @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.devIcon = devIcon;
        this.devName = devName;
        this.itemLayout = itemLayout;
        this.ivSelect = ivSelect;
        this.tvOnlineState = tvOnlineState;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGatewayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root, not parent, is returned and bound.
        // Attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gateway_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGatewayListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // After a break, id names the missing view. For example, with dev_icon and dev_name found
        // but iv_select absent, the message names iv_select and the last two lookups never run.
        missingId: {
            id = R.id.dev_icon;
            ImageView devIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dev_icon);
            if (devIcon == null) {
                break missingId;
            }

            id = R.id.dev_name;
            TextView devName = (TextView) ViewBindings.findChildViewById(rootView, R.id.dev_name);
            if (devName == null) {
                break missingId;
            }

            // Taken from the root by cast, not by findChildViewById, so it cannot be missing and
            // id is left unchanged. A root of another class throws ClassCastException here.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_online_state;
            TextView tvOnlineState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_online_state);
            if (tvOnlineState == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_room);
            if (tvRoom == null) {
                break missingId;
            }

            return new ItemGatewayListBinding((RelativeLayout) rootView, devIcon, devName,
                    itemLayout, ivSelect, tvOnlineState, tvRoom);
        }
        // getResourceName gives the missing entry's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
