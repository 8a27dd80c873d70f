/*
 * Binds the item_add_device_gateway_list layout to typed fields: a FrameLayout root holding an
 * icon, a name text, a nested RelativeLayout and a room text. bind looks the four children up by
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names its resource. inflate builds the tree from the layout and then hands it to bind.
 * itemLayout is kept as its own field, so callers can reach that inner container as well as the
 * root.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.broadlink.unify.app.R;

public final class ItemAddDeviceGatewayListBinding {
    private final FrameLayout rootView;

    public final ImageView devIcon;

    public final TextView devName;

    public final RelativeLayout itemLayout;

    public final TextView tvRoom;

    private ItemAddDeviceGatewayListBinding(FrameLayout rootView, ImageView devIcon, TextView devName,
                                            RelativeLayout itemLayout, TextView tvRoom) {
        this.rootView = rootView;
        this.devIcon = devIcon;
        this.devName = devName;
        this.itemLayout = itemLayout;
        this.tvRoom = tvRoom;
    }

    @NonNull
    public static ItemAddDeviceGatewayListBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress. A tree lacking both dev_icon and tv_room
        // reports only dev_icon, because the chain stops at the first gap.
        int i = R.id.dev_icon;
        ImageView devIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.dev_icon);
        if (devIcon != null) {
            i = R.id.dev_name;
            TextView devName = (TextView) ViewBindings.findChildViewById(view, R.id.dev_name);
            if (devName != null) {
                i = R.id.item_layout;
                RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
                if (itemLayout != null) {
                    i = R.id.tv_room;
                    TextView tvRoom = (TextView) ViewBindings.findChildViewById(view, R.id.tv_room);
                    if (tvRoom != null) {
                        return new ItemAddDeviceGatewayListBinding((FrameLayout) view, devIcon, devName, itemLayout, tvRoom);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemAddDeviceGatewayListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAddDeviceGatewayListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout params. When z is true the root
        // is added by addView, which needs viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.item_add_device_gateway_list, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
