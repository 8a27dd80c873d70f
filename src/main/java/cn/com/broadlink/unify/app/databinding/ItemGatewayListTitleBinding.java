/*
 * Binds the item_gateway_list_title layout, a LinearLayout root with one TextView, gatewayTitle.
 * inflate creates the layout and passes the root to bind. bind looks the TextView up and either
 * builds the binding or throws a NullPointerException naming the missing id.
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

public final class ItemGatewayListTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gatewayTitle;

    private ItemGatewayListTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView gatewayTitle) {
        this.rootView = rootView;
        this.gatewayTitle = gatewayTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGatewayListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGatewayListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. Attaching to parent is
        // done afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_gateway_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGatewayListTitleBinding bind(@NonNull View rootView) {
        // With a single lookup, no id variable or labeled block is needed, and the missing id is
        // fixed as gateway_title. A view there of another class fails the cast with
        // ClassCastException instead.
        TextView gatewayTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.gateway_title);
        if (gatewayTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.gateway_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemGatewayListTitleBinding((LinearLayout) rootView, gatewayTitle);
    }
}
