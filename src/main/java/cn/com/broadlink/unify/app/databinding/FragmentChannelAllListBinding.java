/*
 * Wraps an inflated LinearLayout and its single RecyclerView child, looked up by id rv, so callers
 * can configure that list without searching the tree themselves. inflate creates the tree and
 * hands it to bind, and bind throws when rv is absent, so any instance it returns carries a
 * non-null list.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class FragmentChannelAllListBinding {

    private final LinearLayout rootView;

    public final RecyclerView rv;

    private FragmentChannelAllListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rv = recyclerView;
    }

    public static FragmentChannelAllListBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            // Casting the root to LinearLayout means a root of another type fails here with
            // ClassCastException.
            return new FragmentChannelAllListBinding((LinearLayout) view, recyclerView);
        }
        // With only one lookup there is no running id variable, and the message always names rv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
    }

    public static FragmentChannelAllListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentChannelAllListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root. Attaching to
        // viewGroup happens next and then requires it to be non-null.
        View root = layoutInflater.inflate(R.layout.fragment_channel_all_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
