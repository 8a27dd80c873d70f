/*
 * Holds typed references to the RecyclerView and tip text of the activity_add_device_gateway_list
 * layout. The inflate overloads inflate that layout and hand the tree to bind, which also wraps
 * trees inflated elsewhere. bind returns a binding only when both children are found.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class ActivityAddDeviceGatewayListBinding {
    private final LinearLayout rootView;

    public final RecyclerView devRecyclerview;

    public final TextView tvTip;

    private ActivityAddDeviceGatewayListBinding(LinearLayout rootView,
            RecyclerView devRecyclerview, TextView tvTip) {
        this.rootView = rootView;
        this.devRecyclerview = devRecyclerview;
        this.tvTip = tvTip;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddDeviceGatewayListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAddDeviceGatewayListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The addView below attaches when requested and throws if
        // parent is null.
        View root = inflater.inflate(R.layout.activity_add_device_gateway_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddDeviceGatewayListBinding bind(View rootView) {
        int id;
        // A null result breaks out with id set to the id just tried. So a missing dev_recyclerview
        // is reported by name, and tv_tip is not searched.
        missingId: {
            id = R.id.dev_recyclerview;
            RecyclerView devRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (devRecyclerview == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new ActivityAddDeviceGatewayListBinding((LinearLayout) rootView, devRecyclerview,
                    tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
