/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView and two TextViews, and
 * exposes each one as a final field so callers skip their own lookups. Instances come only from
 * bind, which both inflate overloads call on the newly inflated root. bind either returns a
 * binding with every field set or throws.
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

public final class ActivityProductConfigApListSelectBinding {
    @NonNull
    public final RecyclerView listviewApWifi;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNoFind;
    @NonNull
    public final TextView txtTip;

    private ActivityProductConfigApListSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView listviewApWifi,
            @NonNull TextView tvNoFind,
            @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.listviewApWifi = listviewApWifi;
        this.tvNoFind = tvNoFind;
        this.txtTip = txtTip;
    }

    @NonNull
    public static ActivityProductConfigApListSelectBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, if the RecyclerView is found but tvNoFind is absent, the
        // second ID is the one reported.
        int id = 2131362817;
        RecyclerView listviewApWifi = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (listviewApWifi != null) {
            id = 2131364009;
            TextView tvNoFind = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvNoFind != null) {
                id = 2131364276;
                TextView txtTip = (TextView) ViewBindings.findChildViewById(view, id);
                if (txtTip != null) {
                    return new ActivityProductConfigApListSelectBinding((LinearLayout) view, listviewApWifi, tvNoFind, txtTip);
                }
            }
        }
        // This is reached only when some lookup returned null. The ID is turned into its resource
        // name so the exception names the missing view instead of a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityProductConfigApListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductConfigApListSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558640, parent, false);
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
