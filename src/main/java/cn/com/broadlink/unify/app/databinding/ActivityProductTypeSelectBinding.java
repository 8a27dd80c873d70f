/*
 * Binds a LinearLayout-rooted list screen holding a RecyclerView and one tip TextView as public
 * final fields. inflate loads the layout resource and passes the root to bind. bind returns only
 * when both children are found, and otherwise throws a NullPointerException naming the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityProductTypeSelectBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvProductType;
    @NonNull
    public final TextView tvAddDeviceTip;

    private ActivityProductTypeSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvProductType,
            @NonNull TextView tvAddDeviceTip) {
        this.rootView = rootView;
        this.rvProductType = rvProductType;
        this.tvAddDeviceTip = tvAddDeviceTip;
    }

    @NonNull
    public static ActivityProductTypeSelectBinding bind(@NonNull View view) {
        // The RecyclerView is looked up first. If both views are missing, its ID is the one
        // reported, because the TextView lookup runs only after it succeeds.
        int id = 2131363304;
        RecyclerView rvProductType = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvProductType != null) {
            id = 2131363679;
            TextView tvAddDeviceTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAddDeviceTip != null) {
                // The view passed to bind must be a LinearLayout. It becomes the root returned by
                // getRoot.
                return new ActivityProductTypeSelectBinding((LinearLayout) view, rvProductType, tvAddDeviceTip);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductTypeSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind gets the layout root itself. It is added to
        // parent only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(2131558646, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
