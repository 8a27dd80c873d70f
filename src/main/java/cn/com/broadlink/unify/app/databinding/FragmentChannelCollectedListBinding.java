/*
 * Holds typed references to a LinearLayout root and the RecyclerView with id rv that it contains.
 * A caller either inflates the layout through one of the inflate overloads or passes an existing
 * view to bind. bind either returns a complete instance or throws, so the rv field is never null
 * once constructed.
 */
package cn.com.broadlink.unify.app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.unify.app.R;

public final class FragmentChannelCollectedListBinding {

    private final LinearLayout rootView;

    public final RecyclerView rv;

    private FragmentChannelCollectedListBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rv = recyclerView;
    }

    public static FragmentChannelCollectedListBinding bind(View view) {
        // The lookup searches the views under the passed root; it is the only required child, so
        // one null check decides success.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
        if (recyclerView != null) {
            return new FragmentChannelCollectedListBinding((LinearLayout) view, recyclerView);
        }
        // Thrown with the resource name of rv, the single id this binding needs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv)));
    }

    public static FragmentChannelCollectedListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static FragmentChannelCollectedListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root; the optional addView on
        // the next lines then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_channel_collected_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
